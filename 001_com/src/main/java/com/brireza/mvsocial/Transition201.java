package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;

import android.view.ViewGroup;

/** Store preview: the photos run past like a strip, sideways with option 1 and upwards with option 2. */
public class Transition201 extends AnimatedTransition {

    public Transition201(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        float dx = option == 2 ? 0 : -w * p;
        float dy = option == 2 ? -h * p : 0;
        drawImage(canvas, initialBitmap, dx, dy, w + dx, h + dy, 255);
        float nx = option == 2 ? 0 : w + dx;
        float ny = option == 2 ? h + dy : 0;
        drawImage(canvas, finalBitmap, nx, ny, nx + w, ny + h, 255);
    }
}
