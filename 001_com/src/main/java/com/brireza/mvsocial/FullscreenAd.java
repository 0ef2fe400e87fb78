package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;

/**
 * A Tnk full-screen ad of one placement: its controller does the loading and showing, in the
 * activity kept as params.
 */
public class FullscreenAd {
    public final TnkInterstitialAd controller;
    public final Context params;

    public FullscreenAd(Activity activity, String placementId) {
        params = activity;
        controller = new TnkInterstitialAd(null, placementId);
    }
}
