/*
 * Builds and loads one big-cover native ad into a layout supplied by the caller and reports the
 * outcome to a NativeAdCallback. loadBigCover creates a NativeAdView, configures it from string
 * and layout resources, binds its child view ids and sets house-ad fallback content. It then adds
 * the view to the layout, registers the listener and starts loading. A shown house ad clears the
 * layout and calls neither callback method, while clicks are only logged.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.util.Log;

import com.prilatec.sdk.nativead.CustomNativeAdLayout;
import com.melmerel.mvsocial.video.maker.R;

public class NativeBigCoverAd {

    /**
     * Replaced on each loadBigCover call, so it refers to the most recently created ad view.
     */
    public NativeAdView nativeAdView;

    public void loadBigCover(final Context context, final CustomNativeAdLayout layout, final NativeAdCallback callback) {
        // The flag is static and remains true after this call.
        AdConfig.bigCoverEnabled = true;

        // 1) Create NativeAdView Instance.
        nativeAdView = new NativeAdView(context);

        // 2) Set the ad info from resources.
        nativeAdView.setAdInfo(context.getResources().getString(R.string.adop_native));

        // 3) Set Custom Layout for Native AD Inflate
        nativeAdView.initNativeAdView(layout, R.layout.adop_native_bigcover);

        // 4) Bind the views of the layout
        nativeAdView.bindViews(R.id.mediaView_common,
                R.id.mediaView,
                R.id.img_icon_common,
                R.id.img_icon,
                R.id.txt_body,
                R.id.txt_title,
                R.id.adCallToActionButton,
                R.id.adChoicesContainer,
                R.id.img_icon_privacy);

        // 5) House ad content
        nativeAdView.setHouseTitleText("세상의 의미있는 변화에 기여하는 기업, ADOP");
        nativeAdView.setHouseBodyText("광고 수익 최적화, 이제 ADOP와 함께 하세요.");
        nativeAdView.setHouseIconImage(R.drawable.adop_logo_65);
        nativeAdView.setHouseMainImage(R.drawable.house_300x250);
        nativeAdView.setHouseAdCallToActionText("보기");

        // The view is attached before fetchAdIdAndLoad runs, so loaded content appears in place.
        // When a house ad is shown, the listener removes it again.
        layout.addView(nativeAdView);

        // 6) Listener setting ( callback )
        nativeAdView.setNativeAdListener(new NativeAdViewListener() {
            @Override
            public void onHouseAdShown() {
                Log.e("TESTT-bigcover", "onSuccessHouseAd");

                layout.removeAllViews();
            }

            @Override
            public void onAdFailedToLoad() {
                Log.e("TESTT-bigcover", "onFailedAd");
                callback.onFailed();
            }

            @Override
            public void onAdClicked() {
                Log.e("TESTT-bigcover", "onClickedAd");
            }

            @Override
            public void onAdLoaded() {
                Log.e("TESTT-bigcover", "onSuccessAd");
                callback.onSuccess();
            }
        });

        // 7) Load the ad.
        nativeAdView.fetchAdIdAndLoad();
    }
}
