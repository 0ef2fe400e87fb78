package com.brireza.mvsocial;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.prilatec.sdk.nativead.CustomNativeIconView;
import com.prilatec.sdk.nativead.CustomNativeImageView;

/**
 * Hands a HyBid native request's outcome to its native ad view.
 */
public class HyBidNativeAdListener {
    public final HyBidAdLoader loader;
    public final ViewGroup choicesContainer;
    public final TextView title;
    public final TextView body;
    public final Button callToAction;
    public final CustomNativeIconView icon;
    public final CustomNativeImageView image;
    public final CustomNativeAdLayout adContainer;

    public HyBidNativeAdListener(HyBidAdLoader loader, ViewGroup choicesContainer, TextView title, TextView body,
                                 Button callToAction, CustomNativeIconView icon, CustomNativeImageView image,
                                 CustomNativeAdLayout adContainer) {
        this.loader = loader;
        this.choicesContainer = choicesContainer;
        this.title = title;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.image = image;
        this.adContainer = adContainer;
    }

    public void onRequestFail(Throwable error) {
        AdLog.debug("3f579202-ca18-11e9-9e1d-02c31b446301", "onRequestFail : " + error.getMessage());
        loader.nativeAdView.handleLoadFailure(AdErrorType.TYPE_NOFILL.code);
    }
}
