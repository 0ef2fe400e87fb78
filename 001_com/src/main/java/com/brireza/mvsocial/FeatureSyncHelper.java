package com.brireza.mvsocial;

import android.graphics.Color;

/**
 * Colour helper of the frame templates: a colour from alpha, red, green and blue in 0..1.
 */
public class FeatureSyncHelper {
    public static int argb(float alpha, float red, float green, float blue) {
        return Color.argb(Math.round(alpha * 255), Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255));
    }
}
