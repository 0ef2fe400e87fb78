// Stand-in for Unity Ads (ad service, not rebuilt): initialising succeeds, but no placement ever
// fills; the listener hears that as an error.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    public enum PlacementState {
        READY, NOT_AVAILABLE, DISABLED, WAITING, NO_FILL
    }

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, INITIALIZE_FAILED, INTERNAL_ERROR, SHOW_ERROR
    }

    private static boolean initialized;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) {
                listener.onUnityAdsError(UnityAdsError.INTERNAL_ERROR, "no fill");
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static PlacementState getPlacementState(String placementId) {
        return initialized ? PlacementState.NO_FILL : PlacementState.NOT_AVAILABLE;
    }

    public static void show(Activity activity, String placementId) {
    }
}
