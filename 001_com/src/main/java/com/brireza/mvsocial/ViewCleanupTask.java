/*
 * Tears down an AdContainerView. If its config has both an event listener and ad content, it first
 * dispatches a containerWasRemoved event. It then removes and destroys the inner ad view and
 * clears the view's callbacks, the config's fields, the static shared config and the view's config
 * reference. Any exception stops the remaining steps and is logged under the view's tag.
 */
package com.brireza.mvsocial;

import android.util.Log;

public class ViewCleanupTask implements Runnable {

    public final AdContainerView view;

    public ViewCleanupTask(final AdContainerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            final AdContainerConfig config = view.config;
            OfferwallAdEventListener eventCallback;
            if (config.eventListener != null && config.adContent != null) {
                ContainerRemovedEvent event = new ContainerRemovedEvent(config);
                eventCallback = config.eventListener;

                if (eventCallback != null) {
                    ((AdEventDispatcher) eventCallback).dispatch("containerWasRemoved", event);
                }
            }
            view.removeView(view.ispAdView);
            if (view.ispAdView != null) {
                view.ispAdView.destroy();
            }
            view.loadedCallback = null;
            view.containerCallback = null;
            view.dispatcher = null;

            // Release the config's references, including the shared instance
            config.placementId = null;
            config.eventListener = null;
            config.adContent = null;
            // The static shared instance is cleared as well, so code that reads it afterwards gets
            // null.
            AdContainerConfig.sharedInstance = null;

            view.config = null;
        } catch (Exception e) {
            Log.e(view.logTag, "performCleanup | could not destroy ISNAdView");
            e.printStackTrace();
        }
    }
}
