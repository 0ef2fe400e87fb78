package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;

import android.view.ViewGroup;

/** Store preview: the next photo fades in while it shrinks into place. */
public class Transition202 extends AnimatedTransition {

    public Transition202(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        float s = 1.2F - 0.2F * p;
        canvas.save();
        canvas.scale(s, s, w / 2F, h / 2F);
        drawImage(canvas, finalBitmap, 0, 0, w, h, (int) (255 * p));
        canvas.restore();
    }
}
