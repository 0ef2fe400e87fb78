package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;

/** Type -200: the next photo replaces the current one at once when the transition ends. */
public class NoTransition extends AnimatedTransition {

    public NoTransition(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, p < 1 ? initialBitmap : finalBitmap, 0, 0, w, h, 255);
    }
}
