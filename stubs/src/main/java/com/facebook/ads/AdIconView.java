package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Facebook Audience Network's AdIconView: an empty frame, as no ad is ever shown. */
public class AdIconView extends FrameLayout {
    public AdIconView(Context context) {
        super(context);
    }
}
