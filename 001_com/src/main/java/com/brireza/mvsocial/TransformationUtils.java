package com.brireza.mvsocial;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Scales bitmaps to the size they are shown at.
 */
public final class TransformationUtils {
    public static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;

    /** Scales the bitmap to cover width x height and cuts off what lies outside, keeping the centre. */
    public static Bitmap centerCrop(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
            return inBitmap;
        }
        float scale;
        float dx = 0;
        float dy = 0;
        if (inBitmap.getWidth() * height > width * inBitmap.getHeight()) {
            scale = (float) height / inBitmap.getHeight();
            dx = (width - inBitmap.getWidth() * scale) * 0.5f;
        } else {
            scale = (float) width / inBitmap.getWidth();
            dy = (height - inBitmap.getHeight() * scale) * 0.5f;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(Math.round(dx), Math.round(dy));
        return draw(pool, inBitmap, width, height, matrix);
    }

    /** Keeps a bitmap that fits in width x height; a larger one is scaled down to fit, keeping its shape. */
    public static Bitmap centerInside(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        if (inBitmap.getWidth() <= width && inBitmap.getHeight() <= height) {
            return inBitmap;
        }
        float scale = Math.min((float) width / inBitmap.getWidth(), (float) height / inBitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        return draw(pool, inBitmap, Math.max(1, Math.round(inBitmap.getWidth() * scale)),
                Math.max(1, Math.round(inBitmap.getHeight() * scale)), matrix);
    }

    private static Bitmap draw(BitmapPool pool, Bitmap inBitmap, int width, int height, Matrix matrix) {
        Bitmap result = pool.get(width, height, inBitmap.getConfig());
        result.setHasAlpha(inBitmap.hasAlpha());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(inBitmap, matrix, new Paint(PAINT_FLAGS));
        canvas.setBitmap(null);
        return result;
    }
}
