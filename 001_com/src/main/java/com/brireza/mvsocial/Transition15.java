package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.ViewGroup;

/** Slice: the next photo drops in as vertical slices, one after another from the left. */
public class Transition15 extends AnimatedTransition {

    public Transition15(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        int slices = 6;
        float sw = w / (float) slices;
        for (int i = 0; i < slices; i++) {
            float start = 0.5F * i / (slices - 1);
            float t = Math.max(0, Math.min(1, (p - start) * 2));
            float offset = -h * (1 - t);
            drawPart(canvas, finalBitmap, new RectF(i * sw, 0, (i + 1) * sw, h), new RectF(i * sw, offset, (i + 1) * sw, h + offset), w, h);
        }
    }
}
