package com.brireza.mvsocial;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The app's copy of the 5d0d57c2 network's native ad view. That ad service is not rebuilt: a
 * request is answered "no fill" through the listener, on the main thread.
 */
public class AdInfoView extends FrameLayout {
    public AdInfo adInfo;
    public AdInfoViewListener listener;

    public AdInfoView(Context context) {
        super(context);
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setCustomAdListener(AdInfoViewListener listener) {
        this.listener = listener;
    }

    public void loadAd(int retries, int count) {
        post(() -> {
            if (listener != null) {
                listener.onFailedToReceiveAd(AdInfoViewListener.NO_FILL);
            }
        });
    }
}
