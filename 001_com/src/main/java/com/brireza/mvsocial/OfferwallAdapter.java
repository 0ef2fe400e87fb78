/*
 * Implements AdNetworkAdapter with no ad network behind it. Lifecycle methods do nothing,
 * isAvailable is always false, and each load, init or report method answers its listener with a
 * failure callback. Callbacks go through a shared main-thread Handler, so they run later on the UI
 * thread; loadBanner is the one exception and calls back directly. Listeners are cast to
 * DemandSourceController or InitCallbackHandler, so callers must pass those types. The userId
 * field is handed to each callback as its last argument.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import org.json.JSONObject;

public class OfferwallAdapter implements AdNetworkAdapter {
    /**
     * Static, so every instance shares one main-looper Handler, and a post defers the callback
     * until after the current call returns, even on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Nothing in this class assigns it, so callbacks get an empty string unless other code sets
     * the public field.
     */
    public String userId = "";
    /**
     * Set only by initOfferwall, so reportOfferwallShowFail does nothing before that call.
     */
    public OfferwallEventListener offerwallListener;

    @Override
    public void processEvent(JSONObject jData) {

    }

    @Override
    public void attach(Context context) {

    }

    @Override
    public void initialize(Context context) {

    }

    /**
     * Creation is reported asynchronously: onAdapterCreated runs on the main thread after the
     * constructor has returned, and initCallback must be an InitCallbackHandler or the cast fails
     * there.
     */
    public OfferwallAdapter(final OfferwallInitCallback initCallback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ((InitCallbackHandler) initCallback).onAdapterCreated();
            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Always false for any unit id, so no unit is ever reported ready.
     */
    @Override
    public boolean isAvailable(String sUnitId) {
        return false;
    }

    @Override
    public void reportCredits(final String sCredits, final ExtendedAdListener listener) {
        // A null listener means no callback at all, and the same guard opens every report and load
        // method below.
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((DemandSourceController) listener).onInterstitialLoadFailed(sCredits, userId);
                }
            });
        }
    }

    /**
     * The userId parameter is not stored, so the callback still gets the field's value, while the
     * listener is kept for later show-failure reports.
     */
    @Override
    public void initOfferwall(String userId, String instance1UserId, Map<String, String> instance2, final OfferwallEventListener listener) {
        if (listener != null) {
            offerwallListener = listener;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    offerwallListener.onOfferwallInitFail(OfferwallAdapter.this.userId);
                }
            });
        }
    }

    @Override
    public void loadInterstitial(String customParams, String appId, AdInstance instance, final ExtendedAdListener listener) {
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((DemandSourceController) listener).onInitFailed(OfferwallAdFormat.Interstitial, instance.demandSourceName, userId);
                }
            });
        }
    }

    @Override
    public void reportInterstitialFail(AdInstance instance, Map<String, String> customParams, final ExtendedAdListener listener) {
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((DemandSourceController) listener).onInterstitialShowFailed(instance.demandSourceName, userId);
                }
            });
        }
    }

    @Override
    public void reportOfferwallShowFail(Map<String, String> customParams) {
        if (offerwallListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    offerwallListener.onOWShowFail(userId);
                }
            });
        }
    }

    @Override
    public void reportBannerLoadFail(final JSONObject instance, final BannerListener listener) {
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    String demandSourceName = instance.optString("demandSourceName");
                    DemandSourceController controller = (DemandSourceController) listener;
                    AdInstance adInstance = controller.findDemandSource(OfferwallAdFormat.Banner, demandSourceName);
                    // Either lookup may return null, and a null at either step ends the task
                    // without notifying anyone.
                    if (adInstance != null) {
                        DemandBannerListener bannerListener = controller.getBannerListener(adInstance);
                        if (bannerListener != null) {
                            bannerListener.onBannerLoadFail(userId);
                        }
                    }
                }
            });
        }
    }

    /**
     * This callback is not posted, so onInitFailed runs on the caller's thread before loadBanner
     * returns.
     */
    @Override
    public void loadBanner(String sSize, String placement, AdInstance instance, final BannerListener listener) {
        if (listener != null) {
            ((DemandSourceController) listener).onInitFailed(OfferwallAdFormat.Banner, instance.demandSourceName, userId);}
    }

    @Override
    public void reportInterstitialShowFail(final JSONObject instance, final ExtendedAdListener listener) {
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((DemandSourceController) listener).onInterstitialShowFailed(instance.optString("demandSourceName"), userId);
                }
            });
        }
    }

    /**
     * Answers with onInterstitialLoadFailed for the instance's demand source, like the other paths
     * here that never deliver an ad.
     */
    @Override
    public void reportInterstitialLoaded(AdInstance instance, Map<String, String> customParams, final ExtendedAdListener listener) {
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((DemandSourceController) listener).onInterstitialLoadFailed(instance.demandSourceName, userId);
                }
            });
        }
    }

    /**
     * Same lookup chain as reportBannerLoadFail, using the RewardedVideo format and the
     * rewarded-video listener.
     */
    @Override
    public void reportRewardedVideoShowFail(final JSONObject instance, final ContainerContract listener) {
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    String demandSourceName = instance.optString("demandSourceName");
                    DemandSourceController controller = (DemandSourceController) listener;
                    AdInstance adInstance = controller.findDemandSource(OfferwallAdFormat.RewardedVideo, demandSourceName);
                    if (adInstance != null) {
                        DemandRewardedVideoListener videoListener = controller.getRewardedVideoListener(adInstance);
                        if (videoListener != null) {
                            videoListener.onRVShowFail(userId);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void stop() {

    }

    /**
     * sInstanceID and sCredits are not used, and only userId reaches the listener.
     */
    @Override
    public void reportCreditsFailed(String sInstanceID, String sCredits, final OfferwallEventListener listener) {
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onGetOWCreditsFailed(userId);
                }
            });
        }
    }

    /**
     * sCPMFloor and placement are not used, and the result is onInitFailed for RewardedVideo,
     * posted to the main thread.
     */
    @Override
    public void loadRewardedVideo(String sCPMFloor, String placement, AdInstance instance, final ContainerContract listener) {
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((DemandSourceController) listener).onInitFailed(OfferwallAdFormat.RewardedVideo, instance.demandSourceName, userId);
                }
            });
        }
    }
}
