package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;

import android.view.ViewGroup;

/** Rotate: the next photo swings in around a corner; option 1 to 4 picks the corner, option 0 by slide. */
public class Transition5 extends AnimatedTransition {

    public Transition5(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        int corner = option >= 1 && option <= 4 ? option : index % 4 + 1;
        float pivotX = corner == 1 || corner == 3 ? 0 : w;
        float pivotY = corner <= 2 ? 0 : h;
        float sign = corner == 1 || corner == 4 ? 1 : -1;
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        canvas.save();
        canvas.rotate(sign * 90 * (1 - p), pivotX, pivotY);
        drawImage(canvas, finalBitmap, 0, 0, w, h, 255);
        canvas.restore();
    }
}
