package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.ViewGroup;

/** Twins: the next photo slides in as two halves from opposite sides, the top from the left and the bottom from the right. */
public class Transition8 extends AnimatedTransition {

    public Transition8(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        float offset = w * (1 - p);
        drawPart(canvas, finalBitmap, new RectF(0, 0, w, h / 2F), new RectF(-offset, 0, w - offset, h / 2F), w, h);
        drawPart(canvas, finalBitmap, new RectF(0, h / 2F, w, h), new RectF(offset, h / 2F, w + offset, h), w, h);
    }
}
