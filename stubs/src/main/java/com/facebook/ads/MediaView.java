package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Facebook Audience Network's MediaView: an empty frame, as no ad is ever shown. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
