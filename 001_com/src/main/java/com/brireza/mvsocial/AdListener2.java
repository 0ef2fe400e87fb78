package com.brireza.mvsocial;

import org.json.JSONObject;

/**
 * Hears the outcome of a Fennera ad request: success, the ad data, and a message.
 */
public interface AdListener2 {
    void onResult(boolean success, JSONObject result, String message);
}
