// Stand-in for the Google Mobile Ads SDK's NativeAd (ad service, not rebuilt): the image asset type.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
