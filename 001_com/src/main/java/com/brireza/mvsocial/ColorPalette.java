package com.brireza.mvsocial;

import androidx.core.graphics.ColorUtils;

/**
 * The app's copy of the palette's swatch and swatch filter, used to pick an image's dominant colour.
 */
public final class ColorPalette {

    /** Leaves out colours close to black, close to white, and on the red side of skin tones. */
    public static final SwatchFilter DEFAULT_FILTER = new SwatchFilter() {
        @Override
        public boolean isAllowed(int rgb, float[] hsl) {
            boolean black = hsl[2] <= 0.05F;
            boolean white = hsl[2] >= 0.95F;
            boolean redILine = hsl[0] >= 10.0F && hsl[0] <= 37.0F && hsl[1] <= 0.82F;
            return !black && !white && !redILine;
        }
    };

    public interface SwatchFilter {
        boolean isAllowed(int rgb, float[] hsl);
    }

    /** One colour of the image and how many pixels have it. */
    public static final class ColorSwatch {
        public final int rgb;
        public final int population;
        private float[] hsl;

        public ColorSwatch(int rgb, int population) {
            this.rgb = rgb;
            this.population = population;
        }

        public float[] getHsl() {
            if (hsl == null) {
                hsl = new float[3];
                ColorUtils.colorToHSL(rgb, hsl);
            }
            return hsl;
        }
    }
}
