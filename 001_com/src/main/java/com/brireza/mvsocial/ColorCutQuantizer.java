package com.brireza.mvsocial;

import android.graphics.Color;

import java.util.Comparator;
import java.util.List;

/**
 * The app's copy of the palette's median-cut quantizer state: the RGB555 histogram, its distinct
 * colours, the filters, and the colour boxes that AdViewUtils.dominantColor splits.
 */
public final class ColorCutQuantizer {
    /** Larger boxes first. */
    public static final Comparator<Vbox> VBOX_COMPARATOR_VOLUME = new Comparator<Vbox>() {
        @Override
        public int compare(Vbox lhs, Vbox rhs) {
            return rhs.getVolume() - lhs.getVolume();
        }
    };

    public ColorPalette.SwatchFilter[] filters;
    public int[] histogram;
    public int[] colors;
    public List<ColorPalette.ColorSwatch> quantizedColors;
    public final float[] tempHsl = new float[3];

    public boolean shouldIgnoreColor(int rgb, float[] hsl) {
        if (filters != null && filters.length > 0) {
            for (ColorPalette.SwatchFilter filter : filters) {
                if (!filter.isAllowed(rgb, hsl)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Scales a colour component from currentWidth bits to targetWidth bits. */
    public static int modifyWordWidth(int value, int currentWidth, int targetWidth) {
        int newValue;
        if (targetWidth > currentWidth) {
            newValue = value << (targetWidth - currentWidth);
        } else {
            newValue = value >> (currentWidth - targetWidth);
        }
        return newValue & ((1 << targetWidth) - 1);
    }

    public static int approximateToRgb888(int r, int g, int b) {
        return Color.rgb(modifyWordWidth(r, 5, 8), modifyWordWidth(g, 5, 8), modifyWordWidth(b, 5, 8));
    }

    /**
     * Makes the given dimension (-3 red, -2 green, -1 blue) the most significant of each RGB555 colour
     * between lower and upper, so that sorting orders by it; a second call with the same dimension
     * gives the colours back.
     */
    public static void modifySignificantOctet(int[] a, int dimension, int lower, int upper) {
        switch (dimension) {
            case -2:
                for (int i = lower; i <= upper; i++) {
                    int color = a[i];
                    a[i] = (color >> 5 & 0x1f) << 10 | (color >> 10 & 0x1f) << 5 | (color & 0x1f);
                }
                break;
            case -1:
                for (int i = lower; i <= upper; i++) {
                    int color = a[i];
                    a[i] = (color & 0x1f) << 10 | (color >> 5 & 0x1f) << 5 | (color >> 10 & 0x1f);
                }
                break;
            default:
                break;
        }
    }

    /** A box of the colours between lowerIndex and upperIndex, fitted to their extent. */
    public class Vbox {
        public int lowerIndex;
        public int upperIndex;
        public int population;
        public int minRed;
        public int maxRed;
        public int minGreen;
        public int maxGreen;
        public int minBlue;
        public int maxBlue;

        public Vbox(int lowerIndex, int upperIndex) {
            this.lowerIndex = lowerIndex;
            this.upperIndex = upperIndex;
            fitBox();
        }

        public int getVolume() {
            return (maxRed - minRed + 1) * (maxGreen - minGreen + 1) * (maxBlue - minBlue + 1);
        }

        public void fitBox() {
            int minR = Integer.MAX_VALUE;
            int minG = Integer.MAX_VALUE;
            int minB = Integer.MAX_VALUE;
            int maxR = Integer.MIN_VALUE;
            int maxG = Integer.MIN_VALUE;
            int maxB = Integer.MIN_VALUE;
            int count = 0;
            for (int i = lowerIndex; i <= upperIndex; i++) {
                int color = colors[i];
                count += histogram[color];
                int r = color >> 10 & 0x1f;
                int g = color >> 5 & 0x1f;
                int b = color & 0x1f;
                minR = Math.min(minR, r);
                maxR = Math.max(maxR, r);
                minG = Math.min(minG, g);
                maxG = Math.max(maxG, g);
                minB = Math.min(minB, b);
                maxB = Math.max(maxB, b);
            }
            minRed = minR;
            maxRed = maxR;
            minGreen = minG;
            maxGreen = maxG;
            minBlue = minB;
            maxBlue = maxB;
            population = count;
        }
    }
}
