package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;

import android.view.ViewGroup;

/** Move: the next photo pushes the current one out; option 1 to 4 is the direction (left, right, up, down), option 0 takes them in turn by slide. */
public class Transition1 extends AnimatedTransition {

    public Transition1(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        int direction = option >= 1 && option <= 4 ? option : index % 4 + 1;
        float dx = direction == 1 ? -w : direction == 2 ? w : 0;
        float dy = direction == 3 ? -h : direction == 4 ? h : 0;
        drawImage(canvas, initialBitmap, dx * p, dy * p, w + dx * p, h + dy * p, 255);
        drawImage(canvas, finalBitmap, dx * (p - 1), dy * (p - 1), w + dx * (p - 1), h + dy * (p - 1), 255);
    }
}
