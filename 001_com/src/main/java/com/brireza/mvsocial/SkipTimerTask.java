package com.brireza.mvsocial;

import android.view.View;

import com.fennera.sdk.InterstitialDialog;

/**
 * Counts the seconds a video interstitial has played: the skip button counts down SKIP_SECONDS
 * and then offers " Skip "; the count is what a charge report gives.
 */
public class SkipTimerTask implements Runnable {
    public static final int SKIP_SECONDS = 5;
    public final InterstitialDialog dialog;

    public SkipTimerTask(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.wecandeoVideo == null || !dialog.wecandeoVideo.isPlaying()) {
            return;
        }
        dialog.timerCount++;
        dialog.chargeSeconds = String.valueOf(dialog.timerCount);
        dialog.viewTimeCountingView.setVisibility(View.VISIBLE);
        dialog.viewTimeCountingView.setText(dialog.timerCount < SKIP_SECONDS ? " " + (SKIP_SECONDS - dialog.timerCount) + " " : " Skip ");
        dialog.handler.postDelayed(this, 1000);
    }
}
