package com.brireza.mvsocial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmerel.mvsocial.video.maker.R;

/**
 * The bar that offers a locked item's pack. expanded is true while it is out of sight, ready to
 * slide in.
 */
public class PremiumBar {
    public final Activity activity;
    public final ViewGroup rootView;
    public final View container;
    public final TextView titleText;
    public final TextView subtitleText;
    public boolean expanded = true;

    public PremiumBar(Activity activity, ViewGroup rootView) {
        this.activity = activity;
        this.rootView = rootView;
        container = rootView.findViewById(R.id.premium_bar_container);
        titleText = rootView.findViewById(R.id.premium_bar_title);
        subtitleText = rootView.findViewById(R.id.premium_bar_subtitle);
    }
}
