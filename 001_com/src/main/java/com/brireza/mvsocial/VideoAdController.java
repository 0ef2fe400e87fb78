/*
 * Turns Vungle load and playback callbacks into calls on a RewardAdView. adPlayer must be set
 * before any callback fires, and adSettings must be set before a load completes, because onAdLoad
 * reads autoShow. A successful load records the placement and either shows the ad at once or
 * reports it as loaded. Each log line uses the same tag string, which is also stored as the
 * player's current ad code.
 */
package com.brireza.mvsocial;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.VungleException;

public class VideoAdController {

    public String placementId = null;
    public RewardAdView adPlayer;
    public ArpmEntry adListener;
    public AdOptions adSettings = null;

    // Ad状态接收者
    public final PlayAdCallback playAdCallback = new PlayAdCallback() {

        // Logs the placement after onAdOpened has been called.
        @Override
        public void onAdStart(String placementId) {
            adPlayer.onAdOpened();
            AdLog.log("1e1947d2-eff2-11e9-9e1d-02c31b446301", "PlayAdCallback - onAdStart\n\tPlacement Reference ID = " + placementId);
        }

        @Override
        public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {

            AdLog.log("1e1947d2-eff2-11e9-9e1d-02c31b446301",
                    "PlayAdCallback - onAdEnd"
                            + "\n\tPlacement Reference ID = " + placementId
                            + "\n\tView Completed = " + wasSuccessfulView
                            + "\n\tDownload Clicked = " + wasCallToActionClicked);

            // A completed view reports completed and any other end reports skipped; either way
            // onAdClosed is called afterwards.
            if (wasSuccessfulView) {
                adPlayer.onAdCompleted();
            } else {
                adPlayer.onAdSkipped();
            }

            adPlayer.onAdClosed();
        }

        @Override
        public void onError(String placementId, VungleException ae) {
            AdLog.log("1e1947d2-eff2-11e9-9e1d-02c31b446301", "PlayAd onError ID : " + placementId);
            AdLog.log("1e1947d2-eff2-11e9-9e1d-02c31b446301", "PlayAd onError MSG : " + ae.getLocalizedMessage());
            adPlayer.onAdError(AdErrorType.TYPE_FAIL.code);
        }
    };

    // Ad状态接收者
    public final LoadAdCallback loadAdCallback = new LoadAdCallback() {

        @Override
        public void onAdLoad(String placementId) {

            AdLog.log("1e1947d2-eff2-11e9-9e1d-02c31b446301", "LoadAd - onAdLoad\n\tPlacement Reference ID = " + placementId);

            // The placement id is stored before show is called, so it is already set if show runs
            // at once.
            VideoAdController.this.placementId = placementId;
            VideoAdController.this.adPlayer.mCurrentAdcode = "1e1947d2-eff2-11e9-9e1d-02c31b446301";

            // With autoShow the ad is shown straight away and onAdLoaded is not called; without
            // it, the player only learns that the ad is ready.
            if (VideoAdController.this.adSettings.autoShow) {
                VideoAdController.this.adPlayer.show();
            } else {
                VideoAdController.this.adPlayer.onAdLoaded();
            }
        }

        @Override
        public void onError(String placementId, VungleException ae) {
            AdLog.log("1e1947d2-eff2-11e9-9e1d-02c31b446301", "LoadAd onError ID : " + placementId);
            AdLog.log("1e1947d2-eff2-11e9-9e1d-02c31b446301", "LoadAd onError MSG : " + ae.getLocalizedMessage());
            // Only exception code 1 is reported as TYPE_NOFILL; every other code becomes
            // TYPE_FAIL.
            if (1 == ae.getExceptionCode())
            {
                VideoAdController.this.adPlayer.onAdError(AdErrorType.TYPE_NOFILL.code);
            }
            else
            {
                VideoAdController.this.adPlayer.onAdError(AdErrorType.TYPE_FAIL.code);
            }
        }
    };
}
