package com.brireza.mvsocial;

/**
 * Ends the fade-in of the filter intensity slider: it stays fully shown at the filter's kept
 * intensity.
 */
public class AdjustPanelEndAction implements Runnable {
    public final EditFilterFragment fragment;

    public AdjustPanelEndAction(EditFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adjustPanel.setAlpha(1f);
        fragment.adjustPanel.setProgress(fragment.intensity);
    }
}
