/*
 * Error listener for a native ad that turns a numeric failure reason into an AdErrorType code and
 * passes it to the owner's callback. The constructor keeps references to the ad view and to its
 * title, body, icon, main image and media views.
 */
package com.brireza.mvsocial;

import android.view.ViewGroup;
import android.widget.TextView;

import com.prilatec.sdk.nativead.CustomNativeIconView;
import com.prilatec.sdk.nativead.CustomNativeImageView;

public class NativeAdErrorHandler implements ErrorListener {
    public final AdListenerHolder owner;
    public final TextView titleView;
    public final TextView bodyView;
    public final CustomNativeIconView iconView;
    public final NativeAdView adView;
    public final CustomNativeImageView mainImageView;
    public final ViewGroup mediaContainer;

    public NativeAdErrorHandler(AdListenerHolder owner,TextView titleView,TextView bodyView,CustomNativeIconView iconView,NativeAdView adView, CustomNativeImageView mainImageView,ViewGroup mediaContainer) {
        this.owner = owner;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.iconView = iconView;
        this.adView = adView;
        this.mainImageView = mainImageView;
        this.mediaContainer = mediaContainer;
    }

    @Override
    public void onFailedAd(int reason, String message) {
        AdLog.log("5d0d57c2-11db-4ef1-b6b7-ae0fca302a63", " onFailedAd " +reason + "  " + message);
        // Reason 200 is reported as TYPE_NOFILL; any other value, including zero or a negative
        // one, becomes TYPE_FAIL.
        switch (reason) {
            case 200:
                owner.callback.onFailed(AdErrorType.TYPE_NOFILL.code);
                break;
            default:
                owner.callback.onFailed(AdErrorType.TYPE_FAIL.code);
                break;
        }
    }
}
