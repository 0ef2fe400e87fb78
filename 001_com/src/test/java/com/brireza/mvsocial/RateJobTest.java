package com.brireza.mvsocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.Context;

import com.brireza.mvsocial.Settings.SettingsActivity;
import com.melmerel.mvsocial.video.maker.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The rate dialog from Settings: 4–5 stars open the store page, 1–3 thank; both mark the app rated. */
@RunWith(RobolectricTestRunner.class)
public class RateJobTest {

    private SettingsActivity rate(int star) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rate_us_button).performClick();
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(star).performClick();
        dialog.findViewById(R.id.btRate).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        SharedPreferences prefs = settings.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("is_rate", false));
        assertEquals(4, prefs.getInt("app_rating_version", 0));
        return settings;
    }

    @Test
    public void fiveStarsOpenTheStorePage() {
        SettingsActivity settings = rate(R.id.iv_star_5);
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + settings.getPackageName(), store.getDataString());
    }

    @Test
    public void threeStarsOnlyThank() {
        SettingsActivity settings = rate(R.id.iv_star_3);
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(settings.getString(R.string.thank), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStarTappedDuringTheHandSweepStaysShown() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rate_us_button).performClick();
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_star_2).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(R.drawable.ic_star_yellow, shadowOf(dialog.star2.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_star_blur, shadowOf(dialog.star3.getDrawable()).getCreatedFromResId());
    }
}
