package com.brireza.mvsocial;

/**
 * Init callback of the offerwall SDK's adapter: runs its task once the adapter exists.
 */
public class InitCallbackHandler implements OfferwallInitCallback {
    public final Runnable onCreated;

    public InitCallbackHandler(Runnable onCreated) {
        this.onCreated = onCreated;
    }

    public void onAdapterCreated() {
        if (onCreated != null) {
            onCreated.run();
        }
    }
}
