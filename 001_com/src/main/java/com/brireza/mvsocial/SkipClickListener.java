package com.brireza.mvsocial;

import android.view.View;

import com.fennera.sdk.InterstitialDialog;

/**
 * Skips a video interstitial once the skip time has passed, reporting the seconds watched.
 */
public class SkipClickListener implements View.OnClickListener {
    public final InterstitialDialog dialog;

    public SkipClickListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.timerCount < SkipTimerTask.SKIP_SECONDS) {
            return;
        }
        dialog.handler.removeCallbacksAndMessages(null);
        dialog.wecandeoVideo.stopPlayback();
        dialog.wecandeoVideo.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        InterstitialDialog.reportCharge(dialog, "skip");
    }
}
