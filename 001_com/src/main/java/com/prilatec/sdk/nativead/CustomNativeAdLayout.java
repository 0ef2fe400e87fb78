/*
 * Hosts one native-ad container whose class depends on the ad type string passed to setAdType.
 * Each call empties the containers built by earlier calls, then creates a fresh container for the
 * new type. The new container is stored in the matching field and added as a child that fills the
 * width. The getters hand these containers to code that binds ad views into them.
 */
package com.prilatec.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class CustomNativeAdLayout extends FrameLayout {


    public UnifiedNativeAdView admobLayout;
    public NativeAdLayout facebookLayout;
    public FrameLayout defaultLayout;

    public Context context;

    public CustomNativeAdLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
    }

    /**
     * A null adType throws NullPointerException at the string switch. Earlier containers are
     * emptied but stay attached, and the fields for other types keep their old instance. For
     * example, after a Facebook call followed by an AdMob call, getFacebookLayout still returns
     * the emptied Facebook container.
     */
    public void setAdType(String adType){


        if(facebookLayout != null){
            facebookLayout.removeAllViews();
        }

        if(admobLayout != null){
            admobLayout.removeAllViews();
        }

        if(defaultLayout != null)
            defaultLayout.removeAllViews();

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        switch (adType){
            // Facebook
            case "9868ea6b-5afd-11e7-8214-02c31b446301":
                facebookLayout = new NativeAdLayout(context);
                facebookLayout.setLayoutParams(lp);
                this.addView(facebookLayout);
                break;
            // AdMob
            case "ce56da00-1a18-11e9-9ed2-02c31b446301":
                admobLayout = new UnifiedNativeAdView(context);
                admobLayout.setLayoutParams(lp);
                this.addView(admobLayout);
                break;
            // AdMob
            case "41350b05-4415-44b2-8e17-b5fe52d1bd6e":
                admobLayout = new UnifiedNativeAdView(context);
                admobLayout.setLayoutParams(lp);
                this.addView(admobLayout);
                break;
            // Any type string other than the three constants gets a plain FrameLayout stored in
            // defaultLayout.
            default:
                defaultLayout = new FrameLayout(context);
                defaultLayout.setLayoutParams(lp);
                this.addView(defaultLayout);
                break;
        }
    }

    public UnifiedNativeAdView getAdmobLayout() {
        return admobLayout;
    }

    public FrameLayout getDefaultLayout() {
        return defaultLayout;
    }

    public NativeAdLayout getFacebookLayout() {
        return facebookLayout;
    }
}
