package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.ViewGroup;

/** Wink: the current photo closes like an eye and the next one opens. */
public class Transition21 extends AnimatedTransition {

    public Transition21(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        boolean first = p < 0.5F;
        float t = first ? 1 - p * 2 : (p - 0.5F) * 2;
        canvas.drawColor(android.graphics.Color.BLACK);
        Path eye = new Path();
        eye.addOval(new RectF(-w * 0.25F, h / 2F - h * t, w * 1.25F, h / 2F + h * t), Path.Direction.CW);
        canvas.save();
        canvas.clipPath(eye);
        drawImage(canvas, first ? initialBitmap : finalBitmap, 0, 0, w, h, 255);
        canvas.restore();
    }
}
