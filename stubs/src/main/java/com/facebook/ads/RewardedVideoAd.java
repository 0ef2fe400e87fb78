package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's RewardedVideoAd. There is no ad network here: a load
 * never fills, and the listener hears AdError.NO_FILL on the main thread.
 */
public class RewardedVideoAd implements Ad {
    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoLoadAdConfig.Builder buildLoadAdConfig() {
        return new RewardedVideoLoadAdConfig.Builder();
    }

    public void loadAd(final RewardedVideoLoadAdConfig config) {
        if (config.listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> config.listener.onError(RewardedVideoAd.this, AdError.NO_FILL));
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public boolean show() {
        return false;
    }

    public static class RewardedVideoLoadAdConfig {
        final RewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        public static class Builder {
            private RewardedVideoAdListener listener;

            public Builder withAdListener(RewardedVideoAdListener listener) {
                this.listener = listener;
                return this;
            }

            public RewardedVideoLoadAdConfig build() {
                return new RewardedVideoLoadAdConfig(listener);
            }
        }
    }
}
