package com.brireza.mvsocial;

import android.os.Bundle;
import android.util.Log;

public final class StringUtil {
    // Appends the name and the event to the builder and logs the line under the tag.
    public static void appendAndLog(StringBuilder builder, String name, String event, String tag) {
        Log.d(tag, builder.append(name).append(event).toString());
    }

    public static StringBuilder fromString(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder concat(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String wrap(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** How close value is to target, from one (equal) down, scaled by the weight. */
    public static float weightedDistance(float value, float target, float one, float weight) {
        return (one - Math.abs(value - target)) * weight;
    }

    /** A bundle holding one string. */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** (a - b) * t + c; ReorderLinearLayout's lerp from b to a passes c = b. */
    public static float b(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    /** Adds the finished layer to the template's layers and starts the next one. */
    public static FrameItem addAndCreate(java.util.List<FrameItem> layers, FrameItem layer) {
        layers.add(layer);
        return new FrameItem();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
