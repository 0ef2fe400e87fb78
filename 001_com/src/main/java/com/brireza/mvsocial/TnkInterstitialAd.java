/*
 * Loads an interstitial ad through AdRequester, then shows it in a window added over the current
 * activity. The state field follows the lifecycle: 0 means idle or reset after a failure, 1 means
 * a request is in flight, 2 means ad data is held, and 3 means the ad is being shown. load has to
 * reach state 2 before show does anything beyond reporting FAIL_SHOW_BEFORE_LOAD. Show builds the
 * AdFrameView in a posted task and attaches an InterstitialEventListener, which forwards the
 * frame's events back here.
 */
package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class TnkInterstitialAd extends AdopAdHolder {

    /**
     * Every load and show result goes to this wrapper. The constructor casts the handle, so
     * callers must pass an AdopAdWrapper.
     */
    public AdopAdWrapper listener;

    public TnkInterstitialAd(AdHandle wrapper, String id) {
        super(id);
        this.listener = (AdopAdWrapper) wrapper;
    }

    @Override
    public final void load(final Context context) {
        // The failure branches only pick a result, and the single notifyFailure at the end reports
        // it. The request branch returns before reaching it.
        AdopAdWrapper adopAdWrapper;
        AdResult failForcede;
        if (!hasPlacementId()) {

            adopAdWrapper = this.listener;

            failForcede = AdResult.FAIL_NO_PLACEMENT_ID;

        } else if (this.state != 0) {

            // Any nonzero state means a request is running or an ad is already held, so a second
            // load is reported as FAIL_DUP_LOAD.
            adopAdWrapper = this.listener;

            failForcede = AdResult.FAIL_DUP_LOAD;

        } else if (canLoad(context)) {

            // Moving to state 1 before the request starts makes any further load call fail as a
            // duplicate while this one is in flight.
            this.state = 1;

            ScreenSize inSize = AdViewUtils.getScreenSize(context);

            // A screen orientation of 0 is sent as 0, and any other orientation is sent as 1.
            new AdRequester(context).request(this.placementId, inSize.orientation == 0 ? 0 : 1, new AdCallback() {

                public final void onError(Throwable error) {

                    // Returning to state 0 lets the caller try load again after a request error.
                    TnkInterstitialAd.this.state = 0;

                    Log.e("TNK_AD", "error #2102 : " + error.toString());

                    TnkInterstitialAd.this.notifyFailure(TnkInterstitialAd.this.listener, AdResult.FAIL_SYSTEM);

                }


                public final void onSuccess(Object obj) {

                    TnkInterstitialAd.this.adData = (AdData) obj;

                    // Null data is reported as FAIL_NO_AD. Data carrying an error reports its own
                    // result, and both cases reset the state to 0.
                    if (TnkInterstitialAd.this.adData == null || TnkInterstitialAd.this.adData.hasError) {

                        TnkInterstitialAd.this.state = 0;

                        TnkInterstitialAd.this.notifyFailure(TnkInterstitialAd.this.listener, TnkInterstitialAd.this.adData == null ? AdResult.FAIL_NO_AD : TnkInterstitialAd.this.adData.getResult());

                        return;

                    }

                    // State 2 is the only state in which show builds and displays the ad.
                    TnkInterstitialAd.this.state = 2;

                    TnkInterstitialAd.this.notifyLoaded(TnkInterstitialAd.this.listener);

                }
            });
            return;
        } else {

            // Reached when canLoad refuses the context; the state stays 0.
            adopAdWrapper = this.listener;

            failForcede = AdResult.FAIL_CANCELED;

        }
        notifyFailure(adopAdWrapper, failForcede);
    }

    @Override
    public final void show(final Context context) {

        int i = this.state;

        if (i == 3) {

            notifyFailure(this.listener, AdResult.FAIL_DUP_SHOW);

            return;

        }

        // States 0 and 1 mean no ad data yet. For example, calling show while the request is
        // pending reports FAIL_SHOW_BEFORE_LOAD and leaves the state at 1.
        if (i == 0 || i == 1) {

            notifyFailure(this.listener, AdResult.FAIL_SHOW_BEFORE_LOAD);

        } else {

            // Moving to state 3 before the window is added makes repeat show calls fail with
            // FAIL_DUP_SHOW.
            this.state = 3;

            AdContainerView container = new AdContainerView(context);

            boolean fullScreen = adData.fullScreen;


            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-1, -1);

            layoutParams.type = 2;

            layoutParams.format = -3;

            // Without full screen the container leaves room for the status bar
            if (fullScreen) {

                layoutParams.flags = 66816;

            } else {

                layoutParams.flags = 65792;

                Resources resources = container.getContext().getResources();

                int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");

                // getIdentifier returns 0 when the resource is absent, and then the status bar
                // height is left unchanged.
                if (identifier > 0) {

                    container.statusBarHeight = resources.getDimensionPixelSize(identifier);

                }

            }

            container.setFitsSystemWindows(true);

            container.setBackgroundColor(-1610612736);

            container.setOnClickListener(new AdContainerView.BackgroundClickListener(container));

            boolean added = false;

            // The window is only added through a context that is an Activity which is not
            // finishing.
            if (container.getContext() instanceof Activity && !((Activity) container.getContext()).isFinishing()) {

                WindowManager windowManager = (WindowManager) container.getContext().getSystemService(Context.WINDOW_SERVICE);

                if (windowManager != null) {

                    windowManager.addView(container, layoutParams);

                    added = true;

                }
            }

            if (added) {

                // Posting defers building the frame until the container is attached, so
                // getViewSize reflects the window.
                container.post(new Runnable() {

                    public void run() {

                        AdContainerView container2 = container;

                        Context context = container2.getContext();

                        int[] viewSize = container.getViewSize();


                        AdFrameView adView = AdFrameView.create(context, viewSize[0], viewSize[1], TnkInterstitialAd.this.adData);


                        // If the frame cannot be built, the window is removed, the state returns
                        // to 0 and the cached data is cleared. The next show then needs a fresh
                        // load.
                        if (adView == null || !adView.ready) {

                            container.remove();

                            TnkInterstitialAd.this.state = 0;

                            if (TnkInterstitialAd.this.adData != null) {

                                TnkInterstitialAd.this.adData.cachedItems.clear();

                                TnkInterstitialAd.this.adData = null;

                            }

                            TnkInterstitialAd ad = TnkInterstitialAd.this;

                            ad.notifyFailure(ad.listener, AdResult.FAIL_AD_FRAME);

                            return;

                        }

                        // The frame's open, close and failure callbacks are routed back to this
                        // holder and its listener.
                        adView.eventListener = new InterstitialEventListener(TnkInterstitialAd.this);

                        adView.adOptions = TnkInterstitialAd.this.adOptions;


                        // With centerContent set, the ad sits inside an extra FrameLayout sized to
                        // the container's view size.
                        if (container.centerContent) {

                            int[] viewSize3 = container.getViewSize();

                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(viewSize3[0], viewSize3[1]);

                            layoutParams.gravity = 17;

                            FrameLayout frameLayout = new FrameLayout(container.getContext());

                            frameLayout.setLayoutParams(layoutParams);

                            container.addView(frameLayout);

                            frameLayout.addView(adView);

                        } else {

                            container.addView(adView);

                        }

                        adView.start();

                        // The delay is given in seconds and converted to milliseconds, so 5
                        // schedules the auto-close task after 5000 ms.
                        if (adView.config.closeDelaySeconds > 0) {

                            adView.autoCloseTask = new AdFrameView.AutoCloseTask(adView);

                            adView.handler.postDelayed(adView.autoCloseTask, adView.config.closeDelaySeconds * 1000);

                        }

                        TnkInterstitialAd.this.notifyShown(context);

                    }
                });

            } else {

                // The state goes back to 2 so the ad that is still loaded can be shown later from
                // a live activity.
                this.state = 2;

                notifyFailure(this.listener, AdResult.FAIL_FINISHED_ACTIVITY);

            }
        }
    }
}
