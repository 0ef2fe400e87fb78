package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;

import android.view.ViewGroup;

/** Devour: the current photo is swallowed into the centre, turning as it shrinks, and leaves the next one. */
public class Transition17 extends AnimatedTransition {

    public Transition17(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, finalBitmap, 0, 0, w, h, 255);
        canvas.save();
        canvas.rotate(360 * p, w / 2F, h / 2F);
        canvas.scale(1 - p, 1 - p, w / 2F, h / 2F);
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        canvas.restore();
    }
}
