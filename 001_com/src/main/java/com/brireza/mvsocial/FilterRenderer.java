package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Applies the photo filters of the FILTER catalogue (EffectBuilder.loadFilters, one filter per group
 * id) to bitmaps. Each filter is a colour transform of every pixel: saturation, contrast,
 * brightness, then a per-channel gain and offset. Filter 0 ("None") and unknown ids return the
 * input bitmap itself; any other id returns a new bitmap.
 */
public class FilterRenderer {
    public Context context;
    /** Pixel buffer reused between calls on this renderer; release() drops it. */
    public int[] pixels;

    /**
     * Per filter id: saturation, contrast, brightness, red, green and blue gain, red, green and blue
     * offset.
     */
    public static final float[][] FILTERS = new float[36][];

    static {
        FILTERS[1] = new float[]{1.1f, 1.05f, 12, 1.08f, 1.04f, 0.98f, 6, 4, 0};          // Aglow
        FILTERS[2] = new float[]{1.35f, 1.1f, 0, 1.05f, 1.02f, 0.95f, 0, 0, 0};           // Zesty
        FILTERS[3] = new float[]{0.9f, 1.0f, 4, 1.06f, 1.0f, 0.9f, 8, 2, 0};              // Tepid
        FILTERS[4] = new float[]{1.05f, 1.0f, 6, 1.08f, 0.98f, 1.02f, 10, 0, 6};          // Charm
        FILTERS[5] = new float[]{0.6f, 0.9f, 8, 1.05f, 0.95f, 0.8f, 20, 10, 0};           // Vintage
        FILTERS[6] = new float[]{0.75f, 0.8f, 20, 1.0f, 1.0f, 1.0f, 0, 0, 0};             // Fade
        FILTERS[8] = new float[]{0.85f, 1.05f, 6, 0.92f, 1.0f, 1.12f, 0, 4, 14};          // Polar
        FILTERS[9] = new float[]{0.7f, 1.0f, 10, 0.9f, 0.98f, 1.1f, 0, 0, 10};            // Wintry
        FILTERS[10] = new float[]{0.8f, 1.1f, 0, 1.1f, 1.0f, 0.85f, 12, 6, -6};           // Retro
        FILTERS[11] = new float[]{1.3f, 1.1f, 0, 1.2f, 0.95f, 0.8f, 10, 0, 0};            // Fiery
        FILTERS[12] = new float[]{1.25f, 1.2f, 8, 1.0f, 1.0f, 1.0f, 0, 0, 0};             // Dazzle
        FILTERS[13] = new float[]{1.05f, 1.1f, 14, 1.0f, 1.02f, 1.04f, 0, 0, 4};          // Lucid
        FILTERS[14] = new float[]{0.0f, 1.1f, 6, 1.0f, 1.0f, 1.0f, 0, 0, 0};              // Moon
        FILTERS[15] = new float[]{0.0f, 0.95f, 0, 1.07f, 0.95f, 0.75f, 20, 8, 0};         // 1914
        FILTERS[16] = new float[]{0.7f, 1.05f, 0, 1.1f, 1.02f, 0.85f, 8, 6, 0};           // 1971
        FILTERS[17] = new float[]{0.9f, 1.05f, 4, 1.02f, 1.0f, 0.96f, 4, 2, 0};           // Candid
        FILTERS[19] = new float[]{0.9f, 1.0f, 4, 0.9f, 1.06f, 1.04f, 0, 6, 6};            // Beryl
        FILTERS[20] = new float[]{0.6f, 0.85f, 18, 0.98f, 1.0f, 1.04f, 0, 0, 6};          // Cloudy
        FILTERS[21] = new float[]{0.6f, 1.15f, -22, 0.95f, 0.98f, 1.05f, 0, 0, 0};        // Gloom
        FILTERS[22] = new float[]{1.15f, 1.05f, 4, 1.15f, 0.98f, 0.8f, 16, 4, -4};        // Sunset
        FILTERS[23] = new float[]{0.8f, 1.25f, -30, 1.0f, 0.97f, 1.02f, 0, 0, 0};         // Eclipse
        FILTERS[24] = new float[]{1.5f, 1.15f, 0, 1.0f, 1.0f, 1.0f, 0, 0, 0};             // Vivid
        FILTERS[25] = new float[]{0.0f, 1.35f, 0, 1.0f, 1.0f, 1.0f, 0, 0, 0};             // Neopan
        FILTERS[26] = new float[]{1.0f, 0.95f, 16, 1.06f, 1.0f, 1.0f, 8, 2, 4};           // Beauty
        FILTERS[27] = new float[]{0.0f, 1.1f, 0, 1.1f, 0.8f, 1.15f, 20, 0, 30};           // Duotone
        FILTERS[28] = new float[]{1.1f, 1.05f, 4, 0.98f, 1.06f, 0.96f, 0, 6, 0};          // Perpetua
        FILTERS[29] = new float[]{0.85f, 1.1f, 0, 0.94f, 1.0f, 1.06f, 0, 4, 8};           // Mountain
        FILTERS[30] = new float[]{0.75f, 1.0f, 10, 1.05f, 1.0f, 0.9f, 16, 8, 18};         // Hipster
        FILTERS[31] = new float[]{0.55f, 0.85f, 30, 1.02f, 1.0f, 1.04f, 6, 6, 10};        // Pastel
        FILTERS[32] = new float[]{0.8f, 0.9f, 10, 1.05f, 1.0f, 0.92f, 6, 4, 0};           // Mellow
        FILTERS[33] = new float[]{1.0f, 1.0f, 40, 1.0f, 1.0f, 1.0f, 0, 0, 0};             // Expose
        FILTERS[34] = new float[]{1.1f, 1.05f, 24, 1.0f, 1.0f, 1.0f, 0, 0, 0};            // Bright
        FILTERS[35] = new float[]{0.9f, 1.05f, -4, 0.9f, 1.08f, 0.9f, 0, 6, 0};           // Forest
    }

    public FilterRenderer(Context context) {
        this.context = context;
    }

    /** Renders a thumbnail or preview of filter type on bitmap. */
    public Bitmap render(int type, int subType, Bitmap bitmap) {
        return applyFilter(type, subType, bitmap);
    }

    /** Every bitmap of the array with filter type, in the same order. */
    public Bitmap[] renderFilters(int type, Bitmap[] bitmaps) {
        Bitmap[] result = new Bitmap[bitmaps.length];
        for (int i = 0; i < bitmaps.length; i++) {
            result[i] = applyFilter(type, 0, bitmaps[i]);
        }
        return result;
    }

    public Bitmap applyFilter(int type, int subType, Bitmap bitmap) {
        if (bitmap == null || type <= 0 || type >= FILTERS.length || FILTERS[type] == null) {
            return bitmap;
        }
        float[] f = FILTERS[type];
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (pixels == null || pixels.length < width * height) {
            pixels = new int[width * height];
        }
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < width * height; i++) {
            int c = pixels[i];
            float r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            float gray = 0.299f * r + 0.587f * g + 0.114f * b;
            r = channel(gray + (r - gray) * f[0], f, 3, 6);
            g = channel(gray + (g - gray) * f[0], f, 4, 7);
            b = channel(gray + (b - gray) * f[0], f, 5, 8);
            pixels[i] = (c & 0xff000000) | ((int) r << 16) | ((int) g << 8) | (int) b;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Contrast around mid grey, brightness, then the channel's gain and offset, clamped to 0..255. */
    public static float channel(float value, float[] f, int gain, int offset) {
        float v = ((value - 128) * f[1] + 128 + f[2]) * f[gain] + f[offset];
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }

    public void release() {
        pixels = null;
    }
}
