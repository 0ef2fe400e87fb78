package com.brireza.mvsocial;

/**
 * A gradient's colours and where each stands, from 0 to 1.
 */
public class GradientColorStops {
    public final int[] colors;
    public final float[] positions;

    public GradientColorStops(int[] colors, float[] positions) {
        this.colors = colors;
        this.positions = positions;
    }
}
