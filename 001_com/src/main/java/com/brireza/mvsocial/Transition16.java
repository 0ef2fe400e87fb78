package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;

import android.view.ViewGroup;

/** Shutter: the next photo opens through horizontal blinds that widen together. */
public class Transition16 extends AnimatedTransition {

    public Transition16(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        int blinds = 8;
        float bh = h / (float) blinds;
        android.graphics.Path open = new android.graphics.Path();
        for (int i = 0; i < blinds; i++) {
            open.addRect(0, i * bh, w, i * bh + bh * p, android.graphics.Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(open);
        drawImage(canvas, finalBitmap, 0, 0, w, h, 255);
        canvas.restore();
    }
}
