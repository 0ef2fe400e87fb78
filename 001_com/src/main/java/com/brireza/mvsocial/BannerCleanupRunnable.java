package com.brireza.mvsocial;

/**
 * Tears down a detached banner: its web view and the ad views in its container.
 */
public class BannerCleanupRunnable implements Runnable {
    public final BannerAdView banner;

    public BannerCleanupRunnable(BannerAdView banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.webView != null) {
            banner.webView.destroy();
            banner.webView = null;
        }
        if (banner.adContainer != null) {
            banner.adContainer.removeAllViews();
        }
    }
}
