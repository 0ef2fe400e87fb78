package com.brireza.mvsocial;

public class VideoAdController {

    public String placementId = null;
    public RewardAdView adPlayer;
    public ArpmEntry adListener;
    public AdOptions adSettings = null;

    // Ad状态接收者
    public final PlayAdListener playAdCallback = new PlayAdListener() {

        @Override
        public void onAdStart(String placementId) {
            adPlayer.onAdOpened();
            AdLogger.log("1e1947d2-eff2-11e9-9e1d-02c31b446301", "PlayAdCallback - onAdStart\n\tPlacement Reference ID = " + placementId);
        }

        @Override
        public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {

            AdLogger.log("1e1947d2-eff2-11e9-9e1d-02c31b446301",
                    "PlayAdCallback - onAdEnd"
                            + "\n\tPlacement Reference ID = " + placementId
                            + "\n\tView Completed = " + wasSuccessfulView
                            + "\n\tDownload Clicked = " + wasCallToActionClicked);

            if (wasSuccessfulView) {
                adPlayer.onAdCompleted();
            } else {
                adPlayer.onAdSkipped();
            }

            adPlayer.onAdClosed();
        }

        @Override
        public void onError(String placementId, AdException ae) {
            AdLogger.log("1e1947d2-eff2-11e9-9e1d-02c31b446301", "PlayAd onError ID : " + placementId);
            AdLogger.log("1e1947d2-eff2-11e9-9e1d-02c31b446301", "PlayAd onError MSG : " + ae.getLocalizedMessage());
        }
    };

    // Ad状态接收者
    public final LoadAdListener loadAdCallback = new LoadAdListener() {

        @Override
        public void onAdLoad(String placementId) {

            AdLogger.log("1e1947d2-eff2-11e9-9e1d-02c31b446301", "LoadAd - onAdLoad\n\tPlacement Reference ID = " + placementId);

            VideoAdController.this.placementId = placementId;
            VideoAdController.this.adPlayer.currentAdCode = "1e1947d2-eff2-11e9-9e1d-02c31b446301";

            if (VideoAdController.this.adSettings.showOnLoad) {
                VideoAdController.this.adPlayer.showAd();
            } else {
                VideoAdController.this.adPlayer.onAdLoaded();
            }
        }

        @Override
        public void onError(String placementId, AdException ae) {
            AdLogger.log("1e1947d2-eff2-11e9-9e1d-02c31b446301", "LoadAd onError ID : " + placementId);
            AdLogger.log("1e1947d2-eff2-11e9-9e1d-02c31b446301", "LoadAd onError MSG : " + ae.getLocalizedMessage());
            if (1 == ae.errorCode)
            {
                VideoAdController.this.adPlayer.onAdError(AdResultType.TYPE_NOFILL.code);
            }
            else
            {
                VideoAdController.this.adPlayer.onAdError(AdResultType.TYPE_FAIL.code);
            }
        }
    };
}
