package com.brireza.mvsocial;

/**
 * Sends a YouAPPi ad unit's ad request once the SDK has started.
 */
public class DeferredAdRequest implements Runnable {
    public final YouappiAdLoader loader;

    public DeferredAdRequest(YouappiAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.sendAdRequest();
    }
}
