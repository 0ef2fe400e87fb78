/*
 * Starts an offerwall with an app key, a user id and JSON settings, and registers its internal
 * listener.
 */
package com.brireza.mvsocial;

import org.json.JSONObject;

public interface OfferwallApi {
    void initOfferwall(String appKey, String userId, JSONObject toJson);

    void setInternalOfferwallListener(OfferwallEventListener offerwallListener);
}
