package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.ViewGroup;

/** Curtain: the current photo is drawn aside as two curtains gathering at the edges. */
public class Transition23 extends AnimatedTransition {

    public Transition23(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, finalBitmap, 0, 0, w, h, 255);
        float gathered = w / 2F * (1 - p);
        float lift = h * 0.1F * p;
        drawPart(canvas, initialBitmap, new RectF(0, 0, w / 2F, h), new RectF(0, -lift, gathered, h - lift), w, h);
        drawPart(canvas, initialBitmap, new RectF(w / 2F, 0, w, h), new RectF(w - gathered, -lift, w, h - lift), w, h);
    }
}
