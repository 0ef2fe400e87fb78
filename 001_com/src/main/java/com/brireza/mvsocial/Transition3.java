package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;

import android.view.ViewGroup;

/** Twist: the current photo spins away into the centre, then the next one spins out of it. */
public class Transition3 extends AnimatedTransition {

    public Transition3(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        boolean first = p < 0.5F;
        float t = first ? 1 - p * 2 : (p - 0.5F) * 2;
        canvas.save();
        canvas.rotate((first ? -1 : 1) * 180 * (1 - t), w / 2F, h / 2F);
        canvas.scale(t, t, w / 2F, h / 2F);
        drawImage(canvas, first ? initialBitmap : finalBitmap, 0, 0, w, h, 255);
        canvas.restore();
    }
}
