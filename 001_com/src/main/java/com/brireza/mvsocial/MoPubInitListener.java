package com.brireza.mvsocial;

import com.mopub.common.SdkInitializationListener;

/**
 * Loads the MoPub native ad, with the layout and view ids it was given, once the SDK has started.
 */
public class MoPubInitListener implements SdkInitializationListener {
    public final MoPubNativeAdLoader loader;
    public final int layout;
    public final int mainImage;
    public final int iconImage;
    public final int title;
    public final int text;
    public final int callToAction;

    public MoPubInitListener(MoPubNativeAdLoader loader, int layout, int mainImage, int iconImage, int title, int text, int callToAction) {
        this.loader = loader;
        this.layout = layout;
        this.mainImage = mainImage;
        this.iconImage = iconImage;
        this.title = title;
        this.text = text;
        this.callToAction = callToAction;
    }

    @Override
    public void onInitializationFinished() {
        loader.loadAd(layout, mainImage, iconImage, title, text, callToAction);
    }
}
