package com.brireza.mvsocial;

/**
 * Asks an ad view to show its click as an overlay button in the holder, at the given child index.
 */
public class AdOverlayParams implements AdContentView.AdActionListener {
    public final AdOverlayHolder overlay;
    public final int index;

    public AdOverlayParams(AdOverlayHolder overlay, int index) {
        this.overlay = overlay;
        this.index = index;
    }
}
