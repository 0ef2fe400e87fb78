package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Bitmap;
import android.view.ViewGroup;

/** Pixel: the current photo breaks into ever larger blocks, and the next photo comes back out of them. */
public class Transition13 extends AnimatedTransition {

    public Transition13(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        boolean first = p < 0.5F;
        Bitmap source = first ? initialBitmap : finalBitmap;
        float t = first ? p * 2 : (1 - p) * 2;
        int blocks = Math.max(1, (int) (Math.max(w, 1) / (1 + t * 40)));
        if (t <= 0) {
            drawImage(canvas, source, 0, 0, w, h, 255);
            return;
        }
        Bitmap small = Bitmap.createScaledBitmap(source, blocks, blocks, false);
        paint.setFilterBitmap(false);
        drawImage(canvas, small, 0, 0, w, h, 255);
        paint.setFilterBitmap(true);
        if (small != source) {
            small.recycle();
        }
    }
}
