package com.brireza.mvsocial;

import android.os.Handler;
import android.os.Looper;

/**
 * Loader of one video ad unit: its state, the ad it holds and the listener told of the result.
 */
public class VideoAdLoader {
    public static final String TAG = "AdLoader";
    public static final String tag = TAG;

    public enum AdState {
        NOT_READY,
        READY
    }

    public interface Listener {
        void onAdLoaded();

        void onAdFailedToLoad(int errorCode);
    }

    public final String adUnitId;
    public final String name;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AdState state = AdState.NOT_READY;
    public Ad currentAd;
    public String markup;
    public AdSession session;
    public Listener listener;
    public VideoAdLoaderCallback callback;

    public VideoAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
        this.name = adUnitId;
        this.callback = new AdResponseCallback(this);
    }

    /** Keeps the ad's markup; the ad is then ready and the listener is told on the handler. */
    public static void loadAd(VideoAdLoader loader, String markup) {
        loader.markup = markup;
        loader.state = AdState.READY;
        if (loader.callback instanceof AdResponseCallback) {
            loader.handler.post(new AdLoadedRunnable((AdResponseCallback) loader.callback));
        }
    }
}
