/*
 * Copies a list of six-integer records from a JSON response into PrefStore. setMainData takes the
 * array "j", stores its length under KEY_SIZE, and passes each element to setItemData. setItemData
 * writes fields "a" to "f" under six key prefixes, each followed by the element index. The stored
 * size tells a reader how many indexed entries to look up.
 */
package com.melmerel.mvsocial.video.maker.kali;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h3>PromoConfigLoader.java</h3>
 * Stores the promo config entries of a JSON object.
 */
public class PromoConfigLoader {

    /**
     * Each name comes from PrefStore.decodeKey at class load; item keys are these prefixes plus
     * the index, so element 0 is written under KEY_FILE2 + "0".
     */
    public static final String KEY_SIZE          = PrefStore.decodeKey("TMm8DqWhLef2q30HX5NLBbEOFivId9HtZ2u45G6yRxpAZrOxkS");

    public static final String KEY_FILE2         = PrefStore.decodeKey("1UAb10DkJ70vqdsHRMh56zppdmiED2PkajJAaOHsCCzmao0A1Z");
    public static final String KEY_FILE          = PrefStore.decodeKey("ffVBt9VzHMV1qUbGdXJurg2ZCK3beXRYAHkkQEmjrfEfSgWMn1");
    public static final String KEY_INT_MID       = PrefStore.decodeKey("eDj01yYMUvMOxx3wYey5r5n9gcVHsMqEDeY71H9VPbr5YWIt2M");
    public static final String KEY_INT_MID3      = PrefStore.decodeKey("mzWmttJ2YjDrxGywg8Uia1uPBFUASL6HrWuFuPL21MdL7U0zQ7");
    public static final String KEY_LOG_AWAY      = PrefStore.decodeKey("CqFMlr13TamIx9kq838zlCBpb6kTwAM3T1JxvRE7okvIbDQP0r");
    public static final String KEY_INT_MID4      = PrefStore.decodeKey("SmiwtpPmcKEhFVVbjsvilWcn1AsBaHvMUf69VKwEGW7glMIBEe");

    public static void updateSize(Context context, int size) {
        PrefStore.put(context, KEY_SIZE, size);
    }

    /**
     * If any field is missing or not an int, getInt throws JSONException, and the puts already
     * made for this index remain stored.
     */
    public static void setItemData(Context context, int index, JSONObject item) throws JSONException {
        PrefStore.put(context, KEY_FILE2 + index, item.getInt("a"));
        PrefStore.put(context, KEY_FILE + index, item.getInt("b"));
        PrefStore.put(context, KEY_INT_MID + index, item.getInt("c"));
        PrefStore.put(context, KEY_INT_MID3 + index, item.getInt("d"));
        PrefStore.put(context, KEY_LOG_AWAY + index, item.getInt("e"));
        PrefStore.put(context, KEY_INT_MID4 + index, item.getInt("f"));
    }

    /**
     * Catches and prints every JSON error, so the caller cannot tell that a write failed. A
     * missing "j" throws before updateSize, leaving stored data untouched.
     */
    public static void setMainData(Context context, JSONObject response) {
        try {
            JSONArray items = response.getJSONArray("j");
            int length = items.length();

            // The size is written first. If element 1 of a 4-element array fails, the size reads 4
            // while only entry 0 is complete and entry 1 may be partial.
            updateSize(context, length);

            // Earlier entries beyond the new length are not cleared; only KEY_SIZE limits which
            // indices count.
            for (int i = 0; i < length; i++) {
                JSONObject item = items.getJSONObject(i);
                setItemData(context, i, item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
