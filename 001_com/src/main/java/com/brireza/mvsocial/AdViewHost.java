package com.brireza.mvsocial;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The ADOP banner view whose web page's windows AdViewAdopEx$3 is asked to open.
 */
public class AdViewHost extends FrameLayout {
    public AdViewHost(Context context) {
        super(context);
    }
}
