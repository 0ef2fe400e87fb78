package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewGroup;

/** Flash: a white flash hides the cut from the current photo to the next one. */
public class Transition14 extends AnimatedTransition {

    public Transition14(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, p < 0.5F ? initialBitmap : finalBitmap, 0, 0, w, h, 255);
        float t = 1 - Math.abs(p - 0.5F) * 2;
        canvas.drawColor(Color.argb((int) (255 * t), 255, 255, 255));
    }
}
