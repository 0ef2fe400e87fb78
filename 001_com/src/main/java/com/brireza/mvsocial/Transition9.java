package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;

import android.view.ViewGroup;

/** Midst: the next photo opens out of the middle as a growing rectangle. */
public class Transition9 extends AnimatedTransition {

    public Transition9(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        canvas.save();
        canvas.clipRect(w / 2F * (1 - p), h / 2F * (1 - p), w - w / 2F * (1 - p), h - h / 2F * (1 - p));
        drawImage(canvas, finalBitmap, 0, 0, w, h, 255);
        canvas.restore();
    }
}
