package com.brireza.mvsocial;

import com.inmobi.sdk.SdkInitializationListener;

/**
 * Loads the InMobi native ad once the SDK has started; a failed start moves the waterfall on.
 */
public class InMobiInitListener implements SdkInitializationListener {
    public final NativeAdLoader loader;

    public InMobiInitListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onInitializationComplete(Error error) {
        try {
            if (error != null) {
                throw new Exception(error.getMessage());
            }
            NativeAdLoader.load2(loader);
        } catch (Exception e) {
            AdLog.error("f32a2be4-476b-4ddb-85dc-27e98e81e111", "Exception loadNativeAd : " + e.getMessage());
            loader.adView.handleLoadFailure(AdErrorType.TYPE_FAIL.code);
        }
    }
}
