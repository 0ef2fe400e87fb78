/*
 * Loads one MoPub native ad and adds its rendered view to adContainer, reporting failures, clicks
 * and impressions to listener. loadAd initializes MoPub and creates a MoPubNative with the
 * config's ad code. It then registers a static renderer built from the caller's layout and view
 * ids and starts the request. Results arrive asynchronously in the network listener.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

public class MoPubNativeAdLoader
{
    public Context context;

    /**
     * Must be non-null before loadAd runs, because its context and callbacks are used both there
     * and in every result.
     */
    public NativeAdView listener;

    /** 네이티브 광고를 담을 Container */
    public CustomNativeAdLayout adContainer;

    /** 네이티브 광고 객체 */
    public MoPubNative nativeAd;

    /**
     * Supplies the ad code for the request, so it must be set before loadAd.
     */
    public AdEntry config;


    public final void loadAd(int tag, int mainImage, int iconImage, int title, int text, int cta)
    {
        // MoPub setup uses this.context, while the MoPubNative below is built with the listener's
        // context.
        BidmadUtil.initMoPub(context);
        this.nativeAd = new MoPubNative(this.listener.getContext(),
                                        this.config.adCode, new MoPubNative.MoPubNativeNetworkListener()
        {
            @Override
            public void onNativeFail(NativeErrorCode errorCode)
            {
                AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", AdLog.builder(" failed to load: ").append(errorCode.toString()).toString());
                // Only NETWORK_NO_FILL maps to the no-fill code, and every other error maps to the
                // generic failure code.
                if (errorCode == NativeErrorCode.NETWORK_NO_FILL)
                {
                    listener.handleLoadFailure(AdErrorType.TYPE_NOFILL.code);
                }
                else
                {
                    listener.handleLoadFailure(AdErrorType.TYPE_FAIL.code);
                }
            }

            @Override
            public void onNativeLoad(NativeAd ad)
            {
                NativeAd.MoPubNativeEventListener eventListener = new NativeAd.MoPubNativeEventListener() {
                    @Override
                    public void onClick(View view)
                    {
                        AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", "clicked ");
                        listener.onAdClicked("3419a3a1-4bc1-11ea-a87c-02c31b446301");
                    }

                    @Override
                    public void onImpression(View view)
                    {
                        AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", "impressed ");
                        // listener.onAdLoaded is called on impression, not when the ad loads, so
                        // it fires only after MoPub reports the ad as seen.
                        listener.onAdLoaded();
                    }
                };

                // Passing null for convertView and parent means no existing view is reused.
                // Position 0 of 2 and a binder for layout id 0 are passed as arguments.
                AdapterHelper adapterHelper = new AdapterHelper(listener.getContext(), 0, 2);
                ViewBinder viewBinder = new ViewBinder.Builder(0).build();
                View adView = adapterHelper.getAdView(null, null, ad, viewBinder);

                // Click and impression events reach listener only through this event listener.
                ad.setMoPubNativeEventListener(eventListener);

                FrameLayout adContainer = MoPubNativeAdLoader.this.adContainer;

                // When adContainer is null, the rendered view is dropped and the problem is only
                // logged; listener gets no failure call.
                if (adContainer != null)
                    adContainer.addView(adView);
                else
                {
                    AdLog.log("3419a3a1-4bc1-11ea-a87c-02c31b446301", "failed to show. Ad container is null. ");
                }
            }
        });

        // tag is the layout id, and the other arguments are view ids inside that layout. The
        // renderer is registered before makeRequest so that a response can be rendered.
        MoPubStaticNativeAdRenderer nativeAdRenderer = new MoPubStaticNativeAdRenderer(
                new ViewBinder.Builder(tag)
                        .mainImageId(mainImage)
                        .titleId(title)
                        .textId(text)
                        .iconImageId(iconImage)
                        .callToActionId(cta).build());
        this.nativeAd.registerAdRenderer(nativeAdRenderer);

        this.nativeAd.makeRequest();
    }
}
