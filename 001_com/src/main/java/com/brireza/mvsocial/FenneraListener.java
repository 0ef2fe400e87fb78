package com.brireza.mvsocial;

/**
 * Hears a Fennera interstitial: its load outcome, its show, its close and the user's events.
 */
public interface FenneraListener extends AdListener {
    void onLoad(boolean success, String message);

    void onShow();

    void onClose();

    void onEvent(AdEvent event);
}
