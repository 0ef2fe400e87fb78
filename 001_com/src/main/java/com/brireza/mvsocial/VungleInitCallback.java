package com.brireza.mvsocial;

import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleException;

/**
 * Loads the Vungle placement once the SDK has started; a failed start moves the reward waterfall
 * on.
 */
public class VungleInitCallback implements InitCallback {
    public final VideoAdController helper;
    public final String placementId;

    public VungleInitCallback(VideoAdController helper, String placementId) {
        this.helper = helper;
        this.placementId = placementId;
    }

    @Override
    public void onSuccess() {
        helper.placementId = placementId;
        Vungle.loadAd(placementId, helper.loadAdCallback);
    }

    @Override
    public void onError(VungleException exception) {
        AdLog.debug("1e1947d2-eff2-11e9-9e1d-02c31b446301", "InitCallback - onError : " + exception.getMessage());
        helper.adPlayer.onAdError(AdErrorType.TYPE_FAIL.code);
    }

    @Override
    public void onAutoCacheAdAvailable(String placementId) {
    }
}
