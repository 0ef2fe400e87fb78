/*
 * Holds the views and data for one native ad and loads it through InMobi. load2 first sets the ad
 * type on the native container and puts the inner container into its default layout. It then
 * creates an InMobiNative whose listener is bound to this same holder and starts the load. adView
 * and adInfo must be set before load2 runs.
 */
package com.brireza.mvsocial;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.prilatec.sdk.nativead.CustomNativeIconView;
import com.prilatec.sdk.nativead.CustomNativeImageView;
import com.inmobi.ads.InMobiNative;

public class NativeAdLoader {

    public ViewGroup adContainer;
    public NativeAdView adView;
    public Button ctaButton;
    public TextView titleView;
    public TextView bodyView;
    public AdEntry adInfo;
    public ArpmEntry adData;
    public InMobiNative inMobiNative;

    public CustomNativeIconView iconView;
    public CustomNativeImageView imageView2;

    public static void load2(NativeAdLoader ad) throws Exception {

        CustomNativeAdLayout ad_layout = ad.adView.getNativeAdContainer();
        ad_layout.setAdType("f32a2be4-476b-4ddb-85dc-27e98e81e111");
        ad_layout.getDefaultLayout().addView(ad.adView.getNativeAdInnerContainer());

        // pubId must be a decimal long; otherwise Long.parseLong throws NumberFormatException,
        // which leaves load2 before inMobiNative is assigned.
        ad.inMobiNative = new InMobiNative(ad.adView.getContext(), Long.parseLong(ad.adInfo.pubId), new InMobiNativeAdListener(ad));
        ad.inMobiNative.load(ad.adView.getContext());

    }
}
