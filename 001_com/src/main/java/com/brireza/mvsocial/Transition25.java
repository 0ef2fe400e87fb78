package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;

import android.view.ViewGroup;

/** Surge: the current photo rushes towards the viewer and fades while the next one settles in from afar. */
public class Transition25 extends AnimatedTransition {

    public Transition25(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        float grow = 1 + p;
        canvas.save();
        canvas.scale(grow, grow, w / 2F, h / 2F);
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        canvas.restore();
        float settle = 1 / (2 - p);
        canvas.save();
        canvas.scale(settle, settle, w / 2F, h / 2F);
        drawImage(canvas, finalBitmap, 0, 0, w, h, (int) (255 * p));
        canvas.restore();
    }
}
