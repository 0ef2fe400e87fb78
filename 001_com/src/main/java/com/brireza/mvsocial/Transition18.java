package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.ViewGroup;

/** Split: the current photo splits down the middle and both halves move apart over the next one. */
public class Transition18 extends AnimatedTransition {

    public Transition18(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, finalBitmap, 0, 0, w, h, 255);
        float offset = w / 2F * p;
        drawPart(canvas, initialBitmap, new RectF(0, 0, w / 2F, h), new RectF(-offset, 0, w / 2F - offset, h), w, h);
        drawPart(canvas, initialBitmap, new RectF(w / 2F, 0, w, h), new RectF(w / 2F + offset, 0, w + offset, h), w, h);
    }
}
