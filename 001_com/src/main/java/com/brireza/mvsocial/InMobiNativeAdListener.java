package com.brireza.mvsocial;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;

/**
 * Hands an InMobi native ad's outcome to its native ad view.
 */
public class InMobiNativeAdListener extends NativeAdEventListener {
    public final NativeAdLoader loader;

    public InMobiNativeAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoadSucceeded(InMobiNative ad) {
        loader.adView.onAdLoaded();
    }

    @Override
    public void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status) {
        AdLog.debug("f32a2be4-476b-4ddb-85dc-27e98e81e111", "onAdLoadFailed : " + status.getMessage());
        loader.adView.handleLoadFailure(status.getStatusCode() == InMobiAdRequestStatus.StatusCode.NO_FILL
                ? AdErrorType.TYPE_NOFILL.code : AdErrorType.TYPE_FAIL.code);
    }

    @Override
    public void onAdClicked(InMobiNative ad) {
        loader.adView.onAdClicked("f32a2be4-476b-4ddb-85dc-27e98e81e111");
    }
}
