package com.brireza.mvsocial.HomeActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brireza.mvsocial.FanInterstitialManager;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** ShowFAN shows the FAN interstitial at most once an hour and closes when there is none to show. */
@RunWith(RobolectricTestRunner.class)
public class ShowFANTest {

    @Before
    public void noManagerYet() {
        FanInterstitialManager.instance = null;
        FanInterstitialManager.lastDismissTime = 0;
    }

    @Test
    public void withNoFillItClosesAfterTwoSeconds() {
        ShowFAN screen = Robolectric.buildActivity(ShowFAN.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withinAnHourOfADismissedAdItClosesAtOnce() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FanInterstitialManager.getInstance(home);
        FanInterstitialManager.adListener.onInterstitialDismissed(FanInterstitialManager.interstitialAd);
        ShowFAN screen = Robolectric.buildActivity(ShowFAN.class).setup().get();
        assertTrue(screen.isFinishing());
    }
}
