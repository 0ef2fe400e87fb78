package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.ViewGroup;

/** Grid: the next photo appears cell by cell, each cell growing from its centre one after another; option sets the grid (2 to 5 cells a side). */
public class Transition12 extends AnimatedTransition {

    public Transition12(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        int n = 2 + Math.max(0, option - 1) % 4;
        int cells = n * n;
        for (int i = 0; i < cells; i++) {
            // Each cell starts a little after the previous one and takes half of the transition.
            float start = 0.5F * i / Math.max(1, cells - 1);
            float t = Math.max(0, Math.min(1, (p - start) * 2));
            if (t <= 0) continue;
            float left = w * (i % n) / (float) n;
            float top = h * (i / n) / (float) n;
            float cw = w / (float) n;
            float ch = h / (float) n;
            RectF cell = new RectF(left, top, left + cw, top + ch);
            RectF grown = new RectF(cell.centerX() - cw * t / 2, cell.centerY() - ch * t / 2, cell.centerX() + cw * t / 2, cell.centerY() + ch * t / 2);
            canvas.save();
            canvas.clipRect(grown);
            drawImage(canvas, finalBitmap, 0, 0, w, h, 255);
            canvas.restore();
        }
    }
}
