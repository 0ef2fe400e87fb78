package com.brireza.mvsocial;

import android.graphics.Color;

public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * Parses "#RRGGBB", "#AARRGGBB" or a colour name; anything else throws IllegalArgumentException.
     */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
