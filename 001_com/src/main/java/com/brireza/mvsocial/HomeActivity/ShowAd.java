/*
 * Shows a holding screen and, after two seconds, the interstitial held by InterstitialAdHelper,
 * unless one was shown less than 90 seconds ago. resumeCount closes the activity on its second
 * resume, such as the return from a shown ad. The early-return path sets it to 1, so the very
 * first resume closes the activity instead.
 */
package com.brireza.mvsocial.HomeActivity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.brireza.mvsocial.InterstitialAdHelper;
import com.melmerel.mvsocial.video.maker.R;

public class ShowAd extends Activity {

    public int resumeCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long time = System.currentTimeMillis();
        InterstitialAdHelper.getInstance(this);
        // 90000 ms is 90 seconds. Within that window no layout is set and no ad is scheduled.
        if ((time - InterstitialAdHelper.lastShownTime) < 90000) {
            resumeCount = 1;
            return;
        }

        setContentView(R.layout.activity_show_ad);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InterstitialAdHelper helper = InterstitialAdHelper.getInstance(ShowAd.this);
                boolean shown;
                // The ad is shown only when it is loaded and no reload is pending; otherwise the
                // activity finishes right away.
                if (InterstitialAdHelper.interstitial.isLoaded() && !helper.reloadPending) {
                    InterstitialAdHelper.interstitial.show();
                    shown = true;
                } else {
                    shown = false;
                }
                // a pending reload replaces showing the ad
                if (helper.reloadPending) {
                    helper.reloadPending = false;
                    InterstitialAdHelper.interstitial.load();
                    shown = false;
                }
                if (!shown) {
                    ShowAd.this.finish();
                }
            }
        }, 2000);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (++resumeCount >= 2) {
            finish();
        }
    }
}
