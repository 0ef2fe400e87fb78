package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.ViewGroup;

/** Arrow: the next photo comes in behind an arrow head that moves across from the left. */
public class Transition11 extends AnimatedTransition {

    public Transition11(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        float tip = (w * 1.5F) * p;
        Path arrow = new Path();
        arrow.moveTo(0, 0);
        arrow.lineTo(tip - w / 2F, 0);
        arrow.lineTo(tip, h / 2F);
        arrow.lineTo(tip - w / 2F, h);
        arrow.lineTo(0, h);
        arrow.close();
        canvas.save();
        canvas.clipPath(arrow);
        drawImage(canvas, finalBitmap, 0, 0, w, h, 255);
        canvas.restore();
    }
}
