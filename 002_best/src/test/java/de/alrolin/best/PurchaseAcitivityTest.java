package de.alrolin.best;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import de.blinkt.openvpn.l;
import de.blinkt.openvpn.n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PurchaseAcitivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void offerCountsDownAndBuyFlowEndsUnpaid() {
        long end = System.currentTimeMillis() + 60 * 60 * 1000;
        l.a(context, n.v, end);
        ActivityController<PurchaseAcitivity> controller = Robolectric.buildActivity(PurchaseAcitivity.class).setup();
        PurchaseAcitivity purchase = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(((TextView) purchase.findViewById(R.id.countdownText)).getText().toString().startsWith("00:59:5"));
        assertTrue(((RadioButton) purchase.findViewById(R.id.radioYearly)).isChecked());
        assertEquals(View.VISIBLE, purchase.findViewById(R.id.layoutYearly).getVisibility());

        purchase.findViewById(R.id.purchaseButton).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(purchase.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(l.a(context, n.B));
        assertNull(l.d(context, n.t));

        controller.pause().stop().destroy();
        assertEquals(end, l.c(context, n.v), 2000d);
    }

    @Test
    public void expiredOfferShowsMonthlyAndStaysExpired() {
        long end = System.currentTimeMillis() - 1000;
        l.a(context, n.v, end);
        ActivityController<PurchaseAcitivity> controller = Robolectric.buildActivity(PurchaseAcitivity.class).setup();
        PurchaseAcitivity purchase = controller.get();
        assertEquals(View.GONE, purchase.findViewById(R.id.layoutYearly).getVisibility());
        assertTrue(((RadioButton) purchase.findViewById(R.id.radioMonthly)).isChecked());
        assertEquals("FREE 3-DAYS TRIAL", ((Button) purchase.findViewById(R.id.purchaseButton)).getText().toString());

        controller.pause().stop().destroy();
        assertEquals(end, l.c(context, n.v));
    }

    @Test
    public void watchAdRefusesSecondWatchWithinFiveMinutes() {
        PurchaseAcitivity purchase = Robolectric.buildActivity(PurchaseAcitivity.class).setup().get();
        purchase.findViewById(R.id.layoutWatchAd).performClick();
        assertEquals(System.currentTimeMillis() + 5 * 60 * 1000, l.c(context, n.D), 1000d);
        assertNull(ShadowToast.getLatestToast());

        purchase.findViewById(R.id.layoutWatchAd).performClick();
        assertEquals("You watch too fast! Please wait a few minutes.", ShadowToast.getTextOfLatestToast());
    }
}
