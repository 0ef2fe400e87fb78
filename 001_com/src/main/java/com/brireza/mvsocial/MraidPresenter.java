package com.brireza.mvsocial;

/**
 * Shows an MRAID (rich HTML) ad: loads it, tracks its visibility, and tells its listener.
 */
public interface MraidPresenter {
    void setListener(MraidListener listener);

    void startTracking();

    void stopTracking();

    void load();

    void destroy();

    interface MraidListener {
    }
}
