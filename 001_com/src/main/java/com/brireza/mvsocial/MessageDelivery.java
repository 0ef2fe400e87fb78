/*
 * Runnable that hands a stored JSON payload and banner listener to the bridge's dispatcher when
 * run, so a dispatch can be posted to another thread.
 */
package com.brireza.mvsocial;

import org.json.JSONObject;

public class MessageDelivery implements Runnable {
    public final JSONObject     payload;
    public final AdHost bridge;
    public final BannerListener   callback;

    public MessageDelivery(AdHost bridge,
                           JSONObject delivery,
                           BannerListener delivery2)
    {
        this.bridge = bridge;
        this.payload = delivery;
        this.callback = delivery2;
    }

    @Override
    public void run()
    {
        // The bridge's dispatcher is read when the runnable executes, not when it is constructed.
        bridge.dispatcher.dispatch(payload, callback);
    }
}
