/*
 * Uses the same holding-screen pattern for the interstitial held by FanInterstitialManager. The
 * activity does nothing if the last dismissal was less than an hour ago; otherwise it tries to
 * show the ad after two seconds. resumeCount closes the activity on its second resume, so
 * returning from a shown ad ends it. The early-return path pre-sets it to 1, so the first resume
 * ends it.
 */
package com.brireza.mvsocial.HomeActivity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.brireza.mvsocial.FanInterstitialManager;
import com.melmerel.mvsocial.video.maker.R;

public class ShowFAN extends Activity {
    public int resumeCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long time = System.currentTimeMillis();
        FanInterstitialManager.getInstance(this);
        // 60 * 60 * 1000 is one hour in milliseconds, measured from lastDismissTime rather than
        // from when the ad was shown.
        if ((time - FanInterstitialManager.lastDismissTime) < 60 * 60 * 1000) {
            resumeCount = 1;
            return;
        }

        setContentView(R.layout.activity_show_ad);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FanInterstitialManager manager = FanInterstitialManager.getInstance(ShowFAN.this);
                boolean shown;
                InterstitialAd interstitialAd = FanInterstitialManager.interstitialAd;
                // A null or unloaded ad starts loadAd and closes the activity. A shown ad clears
                // adPending first.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    manager.adPending = false;
                    FanInterstitialManager.interstitialAd.show();
                    Log.e("Fan", "ShowAds");
                    shown = true;
                } else {
                    Log.e("Fan", "Failed");
                    manager.loadAd();
                    shown = false;
                }
                if (!shown) {
                    ShowFAN.this.finish();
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
