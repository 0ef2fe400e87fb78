// Stand-in for the Google Mobile Ads SDK's MediaView (ad service, not rebuilt): an empty frame.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
