package com.brireza.mvsocial;

import org.json.JSONObject;

/**
 * Hears the outcome of a Fennera ad request: success, the ad data, and a message.
 */
public interface FenneraRequestListener {
    void onResult(boolean success, JSONObject result, String message);
}
