package com.brireza.mvsocial;

import android.content.Context;

/**
 * Presents a YouAPPi ad. That ad service is not rebuilt: no ad ever loads, so there is nothing to
 * present.
 */
public class AdPresenter {
    public void present(Context context, AdRequestParams params, AdPlacement placement, int id, YouappiAd ad) {
    }
}
