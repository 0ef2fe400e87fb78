package com.brireza.mvsocial;

import org.json.JSONObject;

/**
 * Options of the Zone (AdColony) SDK copy: consent, user id and screen settings.
 */
public class ZoneAdOptions {
    public final JSONObject mData = new JSONObject();

    public void setOption(String key, String value) {
        BidmadUtil.putString(mData, key, value);
    }
}
