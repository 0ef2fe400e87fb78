package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.ViewGroup;

/** Harmony: the next photo shows through five circles that grow together from the centre and the corners. */
public class Transition22 extends AnimatedTransition {

    public Transition22(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        float radius = (float) Math.hypot(w, h) / 2F * p;
        Path circles = new Path();
        circles.addCircle(w / 2F, h / 2F, radius, Path.Direction.CW);
        circles.addCircle(0, 0, radius, Path.Direction.CW);
        circles.addCircle(w, 0, radius, Path.Direction.CW);
        circles.addCircle(0, h, radius, Path.Direction.CW);
        circles.addCircle(w, h, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circles);
        drawImage(canvas, finalBitmap, 0, 0, w, h, 255);
        canvas.restore();
    }
}
