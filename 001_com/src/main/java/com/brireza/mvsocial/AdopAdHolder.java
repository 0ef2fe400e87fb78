package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;

/**
 * A Tnk full-screen ad of one placement. state: 0 idle, 1 loading, 2 loaded, 3 shown.
 */
public abstract class AdopAdHolder {
    public final String placementId;
    public int state = 0;
    public AdData adData;
    public AdOptions adOptions = new AdOptions();
    public AdStatusListener statusListener;

    public AdopAdHolder(String placementId) {
        this.placementId = placementId;
    }

    public boolean hasPlacementId() {
        return placementId != null && !placementId.isEmpty();
    }

    /**
     * A load needs a context, and when that is an activity, one that is not finishing.
     */
    public boolean canLoad(Context context) {
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }

    public void notifyFailure(AdopAdWrapper listener, AdResult result) {
        if (listener != null) {
            listener.onError(result);
        }
    }

    public void notifyLoaded(AdopAdWrapper listener) {
        if (listener != null) {
            listener.onLoad();
        }
    }

    public void notifyOpened(AdopAdWrapper listener) {
        if (listener != null) {
            listener.onShow();
        }
    }

    public void notifyClosed(AdopAdWrapper listener) {
        if (listener != null) {
            listener.onClose();
        }
    }

    public void notifyShown(Context context) {
        AdLog.debug("b5d47932-a5bf-4845-9945-4f5f3a8acd23", "shown " + placementId);
    }

    public abstract void load(Context context);

    public abstract void show(Context context);
}
