/*
 * Fills a UnifiedNativeAdView with a Google native ad once it has loaded. If the controller's
 * loader has finished, the ad is stored on NativeAdController and its view is told it loaded. The
 * headline, body, call-to-action and icon views from NativeAdView and the Google media view are
 * then registered on the ad view and filled with the ad's text and icon, and the ad is attached
 * last. If the loader still reports loading, the ad is not shown and the controller's view gets a
 * failure with the same ad code used in the logs.
 */
package com.brireza.mvsocial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilatec.sdk.nativead.CustomNativeIconView;
import com.prilatec.sdk.nativead.CustomNativeImageView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final CustomNativeIconView iconView;
    public final UnifiedNativeAdView adView;
    public final NativeAdView assets;
    public final NativeAdController holder;
    public final CustomNativeImageView mediaView;
    public final Button ctaButton;

    /**
     * ctaButton is only made visible here, while the call-to-action text is written through the
     * view returned by assets.getAdCallToAction and registered on adView.
     */
    public NativeAdBinder(NativeAdController holder, CustomNativeImageView mediaView, UnifiedNativeAdView adView, NativeAdView view, Button cta, CustomNativeIconView iconView) {
        this.holder = holder;
        this.mediaView = mediaView;
        this.adView = adView;
        assets = view;
        ctaButton = cta;
        this.iconView = iconView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(final UnifiedNativeAd nAd) {

        // An ad that arrives while isLoading is still true is dropped, and the else branch reports
        // onAdFailed instead.
        if (!holder.adLoader.isLoading()) {
            AdLog.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "native AD loaded.");
            // The ad is stored on the controller first, because the next lines read
            // holder.nativeAd to get its video controller.
            holder.nativeAd = nAd;
            holder.nativeAdView.onAdLoaded();
            mediaView.setAdType("ce56da00-1a18-11e9-9ed2-02c31b446301");

            VideoController vc = holder.nativeAd.getVideoController();
            // Whether the ad has video only changes the log line, and the registered callback just
            // passes onVideoEnd to the base class.
            if (vc.hasVideoContent()) {
                AdLog.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "native Video AD loaded.");
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
            } else {
                AdLog.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "native Video AD Not loaded.");
            }

            // The casts below assume the headline and body views are TextViews, the call to action
            // is a Button and the icon view is a ViewGroup, or a ClassCastException is thrown.
            mediaView.setVisibility(View.VISIBLE);
            MediaView googleMediaView = mediaView.getGoogleMediaView();
            adView.setMediaView(googleMediaView);
            adView.setHeadlineView(assets.getTitleText());
            adView.setBodyView(assets.getBodyText());
            adView.setCallToActionView(assets.getAdCallToAction());
            adView.setIconView(assets.getIconImage());

            // With no call-to-action text the button is hidden but keeps its layout space, because
            // INVISIBLE is used rather than GONE.
            if (nAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                ctaButton.setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nAd.getCallToAction());
            }

            String sAdTitle = nAd.getHeadline();
            String sBodyCopy = nAd.getBody();
            ((TextView) adView.getHeadlineView()).setText(sAdTitle);
            ((TextView) adView.getBodyView()).setText(sBodyCopy);
            ((Button) adView.getCallToActionView()).setText(nAd.getCallToAction());

            iconView.setAdType("ce56da00-1a18-11e9-9ed2-02c31b446301");
            NativeAd.Image icon = nAd.getIcon();

            // Without an icon the container is removed from layout, and otherwise a new ImageView
            // holding the icon drawable is added as a child of it.
            if (icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ViewGroup vgIcon = ((ViewGroup) adView.getIconView());

                ImageView imageView = new ImageView(vgIcon.getContext());
                imageView.setImageDrawable(icon.getDrawable());
                vgIcon.addView(imageView);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // setNativeAd comes after every asset view has been registered and filled.
            adView.setNativeAd(nAd);
        } else {
            AdLog.log("ce56da00-1a18-11e9-9ed2-02c31b446301", "native AD onAdFailedToLoad isLoading");
            holder.nativeAdView.onAdFailed("ce56da00-1a18-11e9-9ed2-02c31b446301");
        }
    }
}
