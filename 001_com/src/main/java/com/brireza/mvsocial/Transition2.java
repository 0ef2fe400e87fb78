package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;

import android.view.ViewGroup;

/** Skew: the current photo leans away and fades while the next one straightens up; option 1 leans right, 2 left. */
public class Transition2 extends AnimatedTransition {

    public Transition2(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        float lean = option == 2 ? -1 : 1;
        canvas.save();
        canvas.skew(lean * p, 0);
        canvas.translate(-lean * p * h / 2, 0);
        drawImage(canvas, initialBitmap, 0, 0, w, h, (int) (255 * (1 - p)));
        canvas.restore();
        canvas.save();
        canvas.skew(-lean * (1 - p), 0);
        canvas.translate(lean * (1 - p) * h / 2, 0);
        drawImage(canvas, finalBitmap, 0, 0, w, h, (int) (255 * p));
        canvas.restore();
    }
}
