package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;

import android.view.ViewGroup;

/** Flip: the photo turns over like a card to show the next one; option 1 to 4 turns it left, right, up or down, option 0 by slide. */
public class Transition4 extends AnimatedTransition {

    public Transition4(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        int direction = option >= 1 && option <= 4 ? option : index % 4 + 1;
        boolean first = p < 0.5F;
        float t = first ? 1 - p * 2 : (p - 0.5F) * 2;
        float pivotX = direction == 1 ? 0 : direction == 2 ? w : w / 2F;
        float pivotY = direction == 3 ? 0 : direction == 4 ? h : h / 2F;
        if (!first) {
            pivotX = w - pivotX;
            pivotY = h - pivotY;
        }
        canvas.save();
        canvas.scale(direction <= 2 ? t : 1, direction <= 2 ? 1 : t, pivotX, pivotY);
        drawImage(canvas, first ? initialBitmap : finalBitmap, 0, 0, w, h, 255);
        canvas.restore();
    }
}
