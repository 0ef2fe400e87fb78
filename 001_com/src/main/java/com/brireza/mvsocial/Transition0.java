package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;

import android.view.ViewGroup;

/** Fade: the next photo fades in over the current one. */
public class Transition0 extends AnimatedTransition {

    public Transition0(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        drawImage(canvas, finalBitmap, 0, 0, w, h, (int) (255 * p));
    }
}
