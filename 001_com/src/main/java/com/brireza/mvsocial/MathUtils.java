package com.brireza.mvsocial;

public final class MathUtils {

    private MathUtils() {
    }

    /**
     * Linear blend from a to b; progress 0 gives a and 1 gives b.
     */
    public static float lerp(float a, float b, float progress) {
        return a + progress * (b - a);
    }
}
