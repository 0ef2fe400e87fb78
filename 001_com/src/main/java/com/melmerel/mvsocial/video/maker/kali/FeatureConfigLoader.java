/*
 * Copies a list of six-integer records from a JSON response into PrefStore. setMainData reads the
 * array "g", stores its length under KEY_SIZE, then calls setItemData for each element.
 * setItemData writes fields "a" to "f" under six key prefixes, each with the element index
 * appended. A reader can use the stored size to know how many indexed entries to look up.
 */
package com.melmerel.mvsocial.video.maker.kali;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h3>FeatureConfigLoader.java</h3>
 * Stores the feature config entries of a JSON object.
 */
public class FeatureConfigLoader {

    /**
     * Key names are produced by PrefStore.decodeKey when the class loads; the item keys below are
     * prefixes that get the index appended, so index 2 writes under KEY_FILE2 + "2".
     */
    public static final String KEY_SIZE          = PrefStore.decodeKey("O1fKmXSPg15CyaJS7x2YxFeR7wGqusQv4oeaFvjdBeBhjrRDDd");

    public static final String KEY_FILE2         = PrefStore.decodeKey("5ImiFZVSdXKjyT3AHhlKWPZtUzm6UtxPxUF23jqkyT7tKp53sz");
    public static final String KEY_FILE          = PrefStore.decodeKey("X74zm1YirkX9nlb89IKUWhjz08lfGp2Uv52UzTPBSGUCSvwuGl");
    public static final String KEY_INT_MID       = PrefStore.decodeKey("uFtZFMHpeaIEnDA8KEoLPa94OhroteVXBzEfOnz43uJPeWEvfm");
    public static final String KEY_INT_MID3      = PrefStore.decodeKey("Exhp2N1awtz8n7V7QbP5KuJTiINeT6J8gKe5Nlr9aI1nRI5SVU");
    public static final String KEY_LOG_AWAY      = PrefStore.decodeKey("lZZcF6OK3SbHKXkzZJ9LJVfZAsLcFqf5jykOgUDTJLQybXq1hY");
    public static final String KEY_INT_MID4      = PrefStore.decodeKey("GQ6C24ZZ2YppKtTlESm5NK5zaRRhr4iiKT2hTQvP9pP4N1EuND");

    public static void updateSize(Context context, int size) {
        PrefStore.put(context, KEY_SIZE, size);
    }

    /**
     * getInt throws JSONException if a field is missing or not numeric; puts made earlier in the
     * same call stay written, so an entry can end up partial.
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
     * Swallows all JSON errors, so callers get no signal of failure. If "g" is missing, the
     * exception comes before updateSize and nothing is written.
     */
    public static void setMainData(Context context, JSONObject response) {
        try {
            JSONArray items = response.getJSONArray("g");
            int length = items.length();

            // The size is stored before any item is written. If element 3 of a 5-element array
            // throws, the loop ends with size 5, entries 0 to 2 complete and entry 3 possibly
            // partial.
            updateSize(context, length);

            // Entries at indices at or above the new length, left from an earlier longer array,
            // are not removed; only the stored size bounds them.
            for (int i = 0; i < length; i++) {
                JSONObject item = items.getJSONObject(i);
                setItemData(context, i, item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
