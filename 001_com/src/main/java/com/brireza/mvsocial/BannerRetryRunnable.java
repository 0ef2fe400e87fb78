package com.brireza.mvsocial;

public class BannerRetryRunnable implements Runnable {
    public final BannerAdView banner;

    public BannerRetryRunnable(BannerAdView banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        BannerAdView.loadAd(banner);
    }
}
