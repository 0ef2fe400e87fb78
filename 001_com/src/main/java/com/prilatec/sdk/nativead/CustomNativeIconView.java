/*
 * Holds the icon view for a native ad, using the Facebook SDK's AdIconView for one ad type and a
 * plain ImageView stretched with FIT_XY for every other type. setAdType resets the views built
 * earlier and adds a new one that fills this layout. The getters return the current views for
 * binding.
 */
package com.prilatec.sdk.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.AdIconView;

public class CustomNativeIconView extends RelativeLayout {

    public AdIconView facebookIconView;
    public ImageView iconView;

    public Context context;

    public CustomNativeIconView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
    }

    /**
     * Resetting empties the old AdIconView and clears the old ImageView's bitmap, but both stay as
     * children, and the field not chosen keeps its previous view. A null adType throws
     * NullPointerException at the switch.
     */
    public void setAdType(String adType){

        if(facebookIconView != null)
            facebookIconView.removeAllViews();

        if(iconView != null)
            iconView.setImageBitmap(null);

        LayoutParams frameLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        switch (adType){
            // Facebook
            case "9868ea6b-5afd-11e7-8214-02c31b446301":
                facebookIconView = new AdIconView(context);
                facebookIconView.setLayoutParams(frameLayoutParams);
                facebookIconView.setBackgroundColor(Color.TRANSPARENT);
                this.addView(facebookIconView);
                break;
            default:
                iconView = new ImageView(context);
                iconView.setLayoutParams(frameLayoutParams);
                iconView.setScaleType(ImageView.ScaleType.FIT_XY);
                this.addView(iconView);
                break;
        }
    }

    public AdIconView getFacebookIconView() {
        return facebookIconView;
    }

    public ImageView getIconView() {
        return iconView;
    }
}
