package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.ViewGroup;

/** Window: the current photo opens like two window wings, each folding to its side over the next one. */
public class Transition20 extends AnimatedTransition {

    public Transition20(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, finalBitmap, 0, 0, w, h, 255);
        float wing = w / 2F * (1 - p);
        drawPart(canvas, initialBitmap, new RectF(0, 0, w / 2F, h), new RectF(0, 0, wing, h), w, h);
        drawPart(canvas, initialBitmap, new RectF(w / 2F, 0, w, h), new RectF(w - wing, 0, w, h), w, h);
    }
}
