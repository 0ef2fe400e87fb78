/*
 * Turns an ad response for one VideoAdLoader into a final outcome, either a markup load, a READY
 * state with a posted loaded notification, or a numeric failure code. onResponseReceived decides
 * the branch by checking response code, then status, then the ad's type. Every failure it finds is
 * routed through the loader's callback field to notifyAdFailedToLoad. That method posts the state
 * reset and the listener call to the loader's handler.
 */
package com.brireza.mvsocial;

import android.text.TextUtils;

public class AdResponseCallback implements VideoAdLoaderCallback {
    public final VideoAdLoader adLoader;

    public AdResponseCallback(VideoAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    /**
     * The work is posted to the loader's handler, so the reset to NOT_READY, the clearing of
     * currentAd and the listener call happen on that handler's thread and not on the caller's.
     */
    public void notifyAdFailedToLoad(int errorCode) {
        this.adLoader.handler.post(new Runnable() {
            @Override
            public void run() {
                String tag = VideoAdLoader.tag;
                AdSdkLog.debug("l61", adLoader.adUnitId + ":::notifyAdFailedToLoad:::" + errorCode);
                adLoader.state = VideoAdLoader.AdState.NOT_READY;
                adLoader.currentAd = null;
                if (adLoader.listener != null) {
                    adLoader.listener.onAdFailedToLoad(errorCode);
                }
            }
        });
    }

    /**
     * Traced branches: code 0 with status 1 and an ad of type 22 gives READY. Code 0 with a null
     * ad or another status fails with 100, code 204 fails with 100, and any other code fails with
     * 101.
     */
    public void onResponseReceived(AdResponse response) {
        String tag = VideoAdLoader.tag;
        AdSdkLog.debug("l61", adLoader.adUnitId + ":::receivedResponse");
        try {
            if (response.code == 0) {
                if (response.status == 1) {
                    adLoader.currentAd = response.ad;
                    if (adLoader.currentAd != null) {
                        // Type 21 hands the markup to VideoAdLoader.loadAd, and an empty string
                        // stands in when the markup is null or empty, since TextUtils.isEmpty
                        // covers both.
                        if (adLoader.currentAd.getType() == 21) {
                            Ad currentAd = adLoader.currentAd;
                            String markup = currentAd.markup;
                            if (!TextUtils.isEmpty(markup)) {
                                VideoAdLoader.loadAd(adLoader, markup);
                            } else {
                                VideoAdLoader.loadAd(adLoader, "");
                            }
                        } else if (adLoader.currentAd.getType() == 22) {
                            // READY is stored on the loader before the loaded notification is
                            // posted to the handler.
                            adLoader.state = VideoAdLoader.AdState.READY;
                            VideoAdLoaderCallback loaderCallback = adLoader.callback;
                            if (loaderCallback != null) {
                                AdResponseCallback callback = (AdResponseCallback) loaderCallback;
                                callback.adLoader.handler.post(new AdLoadedRunnable(callback));
                            }
                        } else {
                            // Any type other than 21 or 22 is logged and then ends in failure code
                            // 108.
                            AdSdkLog.warn("l61", "'" + adLoader.currentAd.getType() + "' inventory and contentType are not matched.");
                            if (adLoader.callback != null) {
                                ((AdResponseCallback) adLoader.callback).notifyAdFailedToLoad(108);
                            }
                        }
                    } else if (adLoader.callback != null) {
                        ((AdResponseCallback) adLoader.callback).notifyAdFailedToLoad(100);
                    }
                } else if (adLoader.callback != null) {
                    ((AdResponseCallback) adLoader.callback).notifyAdFailedToLoad(100);
                }
            } else if (response.code == 204) {
                if (adLoader.callback != null) {
                    ((AdResponseCallback) adLoader.callback).notifyAdFailedToLoad(100);
                }
            } else if (adLoader.callback != null) {
                ((AdResponseCallback) adLoader.callback).notifyAdFailedToLoad(101);
            }
        } catch (Exception e) {
            if (AdSdkManager.instance == null) {
                throw null;
            }
            // The exception is logged only when the SDK config has debug enabled, but it always
            // becomes failure code 104 on this instance.
            if (AdSdkManager.config.debugEnabled) {
                AdSdkLog.error("l61", e);
            }
            this.notifyAdFailedToLoad(104);
        }
    }
}
