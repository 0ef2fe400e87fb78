/*
 * Holds the main media area of a native ad, building a Facebook MediaView, a Google MediaView or a
 * plain ImageView according to the type given to setAdType. The ImageView's adjustViewBounds and
 * scaleType come from two fields that the setters change. Those setters must therefore run before
 * setAdType to affect the view it builds. The getters expose the current views for binding ad
 * content.
 */
package com.prilatec.sdk.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.MediaView;

public class CustomNativeImageView extends RelativeLayout {

    public MediaView facebookMediaView;
    public com.google.android.gms.ads.formats.MediaView googleMediaView;
    public ImageView imageView;

    public Context context;

    public boolean adjustViewBounds;
    /**
     * These are the defaults used whenever an ImageView is built: bounds not adjusted and the
     * image stretched to fill.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

    public CustomNativeImageView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
    }

    public void setAdType(String adType){


        if(facebookMediaView != null)
            facebookMediaView.removeAllViews();

        if(googleMediaView != null)
            googleMediaView.removeAllViews();

        // The media views are only emptied, but the old ImageView is removed and its field nulled,
        // so getImageView returns null after switching to a media-view type.
        if( imageView != null){
            this.removeView(imageView);
            imageView = null;
        }


        LayoutParams fr = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        switch (adType){
            // Facebook
            case "9868ea6b-5afd-11e7-8214-02c31b446301":
                facebookMediaView = new MediaView(context);
                facebookMediaView.setLayoutParams(fr);
                facebookMediaView.setBackgroundColor(Color.TRANSPARENT);
                this.addView(facebookMediaView);
                break;
            // AdMob
            case "ce56da00-1a18-11e9-9ed2-02c31b446301":
                googleMediaView = new com.google.android.gms.ads.formats.MediaView(context);
                googleMediaView.setLayoutParams(fr);
                this.addView(googleMediaView);
                break;
            // AdMob
            case "41350b05-4415-44b2-8e17-b5fe52d1bd6e":
                googleMediaView = new com.google.android.gms.ads.formats.MediaView(context);
                googleMediaView.setLayoutParams(fr);
                this.addView(googleMediaView);
                break;
            // The "HOUSE" case and the default build the same ImageView, so any unmatched type
            // gets the configured scale type and bounds as well.
            case "HOUSE":
                imageView = new ImageView(context);
                imageView.setLayoutParams(fr);
                imageView.setAdjustViewBounds(adjustViewBounds);
                imageView.setScaleType(scaleType);
                this.addView(imageView);
                break;
            default:
                imageView = new ImageView(context);
                imageView.setLayoutParams(fr);
                imageView.setAdjustViewBounds(adjustViewBounds);
                imageView.setScaleType(scaleType);
                this.addView(imageView);
                break;
        }
    }

    public MediaView getFacebookMediaView() {
        return facebookMediaView;
    }

    public com.google.android.gms.ads.formats.MediaView getGoogleMediaView() {
        return googleMediaView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * This value is only read when setAdType builds an ImageView, so calling it later leaves the
     * current view unchanged until the next setAdType.
     */
    public void setHouseImageAdjustViewBound(boolean adjustViewBound){
        adjustViewBounds = adjustViewBound;
    }

    public void setHouseImageViewScaleType(ImageView.ScaleType scaleType){
        this.scaleType = scaleType;
    }
}
