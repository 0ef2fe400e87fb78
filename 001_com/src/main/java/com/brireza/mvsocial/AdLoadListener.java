package com.brireza.mvsocial;

/**
 * Maps ad unit load and show results onto the interstitial that owns owner. The exception argument may be null.
 */
public class AdLoadListener implements AdUnit.Listener {
    public final YouappiHelper owner;

    public AdLoadListener(YouappiHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShown(String adUnitId) {
    }

    @Override
    public void onLoadFailure(String adUnitId, AdLoadError error, Exception e) {
        AdLog.log("7c87e0a7-fe81-11e8-9ed2-02c31b446301", AdLog.builder("onLoadFailure :  ").append(error.name()).append(" / ")
                .append(e != null ? e.getMessage() : " unknown").toString());

        // Only NO_FILL reports TYPE_NOFILL. Every other load error reports TYPE_FAIL.
        if (AdLoadError.NO_FILL == error) {
            this.owner.owner.onAdFailed(AdErrorType.TYPE_NOFILL.code);
        } else {
            this.owner.owner.onAdFailed(AdErrorType.TYPE_FAIL.code);
        }
    }

    @Override
    public void onShowFailure(String adUnitId, AdLoadError error, Exception e) {
        AdLog.log("7c87e0a7-fe81-11e8-9ed2-02c31b446301", AdLog.builder("onShowFailure :  ").append(error.name()).append(" / ")
                .append(e != null ? e.getMessage() : " unknown").toString());

        // Show failures report through onLoadFailed with TYPE_FAIL, whatever the error.
        this.owner.owner.onAdFailed(AdErrorType.TYPE_FAIL.code);
    }

    @Override
    public void onLoadSuccess(String adUnitId) {
        AdLog.log("7c87e0a7-fe81-11e8-9ed2-02c31b446301", "onLoadSuccess");

        // currentAdType is set before showByType or onAdLoaded runs. options.autoShow picks
        // between showing at once and only signalling loaded.
        this.owner.owner.currentAdType = "7c87e0a7-fe81-11e8-9ed2-02c31b446301";

        if (this.owner.options.autoShow)
            this.owner.owner.show();
        else
            this.owner.owner.onAdLoaded();
    }

    @Override
    public void onAdEnded(String adUnitId) {
    }

    @Override
    public void onAdStarted(String adUnitId) {
    }
}
