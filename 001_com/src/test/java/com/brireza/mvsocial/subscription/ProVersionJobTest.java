package com.brireza.mvsocial.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.brireza.mvsocial.AppUtils;
import com.brireza.mvsocial.Store.StoreActivity;
import com.melmerel.mvsocial.video.maker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The pro page and the store list their plans and packs; buying through billing ends unpaid and unlocks nothing. */
@RunWith(RobolectricTestRunner.class)
public class ProVersionJobTest {

    @Before
    public void pausePreviewFrames() {
        // The pack previews animate without end: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void plansAndPacksShowAndBuyingEndsUnpaid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProVersionActivity.class).putExtra("selected_pack", "btn_store");
        ProVersionActivity pro = Robolectric.buildActivity(ProVersionActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && !pro.continueButton.isEnabled(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(pro.continueButton.isEnabled());
        assertTrue(pro.monthlySecondaryText.getText().toString().contains("$2.99"));
        assertTrue(pro.packAdapter.getItemCount() > 0);
        assertTrue(pro.packRecyclerView.getChildCount() > 0);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pro.continueButton.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("ERROR : Billing is not available"));
        assertNothingUnlocked();
    }

    @Test
    public void buyingAStorePackEndsUnpaid() {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(store.recyclerView.getChildCount() > 0);
        store.recyclerView.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("Purchase unsuccessful, please try again", ShadowToast.getTextOfLatestToast());
        assertNothingUnlocked();
    }

    private static void assertNothingUnlocked() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        for (String key : prefs.getAll().keySet()) {
            assertFalse(key, key.startsWith("store_pack_purchased_") && prefs.getBoolean(key, false));
        }
        assertTrue(AppUtils.canShowAds(RuntimeEnvironment.getApplication()));
    }
}
