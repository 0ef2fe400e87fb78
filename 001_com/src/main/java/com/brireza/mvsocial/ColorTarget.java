package com.brireza.mvsocial;

/**
 * The app's copy of the palette's targets: the saturation and lightness ranges (minimum, target,
 * maximum) a swatch is scored against, and the weights of saturation, lightness and population.
 */
public final class ColorTarget {
    public static final ColorTarget LIGHT_VIBRANT = new ColorTarget(0.35F, 1.0F, 1.0F, 0.55F, 0.74F, 1.0F);
    public static final ColorTarget VIBRANT = new ColorTarget(0.35F, 1.0F, 1.0F, 0.3F, 0.5F, 0.7F);
    public static final ColorTarget DARK_VIBRANT = new ColorTarget(0.35F, 1.0F, 1.0F, 0.0F, 0.26F, 0.45F);
    public static final ColorTarget LIGHT_MUTED = new ColorTarget(0.0F, 0.3F, 0.4F, 0.55F, 0.74F, 1.0F);
    public static final ColorTarget MUTED = new ColorTarget(0.0F, 0.3F, 0.4F, 0.3F, 0.5F, 0.7F);
    public static final ColorTarget DARK_MUTED = new ColorTarget(0.0F, 0.3F, 0.4F, 0.0F, 0.26F, 0.45F);

    public final float[] saturationTargets;
    public final float[] lightnessTargets;
    public final float[] weights = {0.24F, 0.52F, 0.24F};
    public boolean exclusive = true;

    private ColorTarget(float minSaturation, float targetSaturation, float maxSaturation,
            float minLightness, float targetLightness, float maxLightness) {
        saturationTargets = new float[]{minSaturation, targetSaturation, maxSaturation};
        lightnessTargets = new float[]{minLightness, targetLightness, maxLightness};
    }
}
