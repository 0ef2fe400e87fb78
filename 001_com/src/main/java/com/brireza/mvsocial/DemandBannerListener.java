package com.brireza.mvsocial;

/**
 * A banner demand source's listener in the offerwall SDK.
 */
public interface DemandBannerListener {
    void onBannerLoadFail(String description);
}
