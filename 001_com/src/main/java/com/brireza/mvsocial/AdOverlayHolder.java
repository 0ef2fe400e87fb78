package com.brireza.mvsocial;

import android.view.ViewGroup;

/**
 * The view group that an ad's click overlay is put into.
 */
public class AdOverlayHolder {
    public final ViewGroup container;

    public AdOverlayHolder(ViewGroup container) {
        this.container = container;
    }
}
