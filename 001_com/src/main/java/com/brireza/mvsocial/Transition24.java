package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.ViewGroup;

/** Holography: the photos flicker across as shifted colour ghosts crossed by scan lines. */
public class Transition24 extends AnimatedTransition {

    public Transition24(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        float shift = w * 0.05F * (float) Math.sin(Math.PI * p);
        drawImage(canvas, initialBitmap, 0, 0, w, h, (int) (255 * (1 - p)));
        paint.setColorFilter(new PorterDuffColorFilter(Color.argb(110, 0, 255, 255), PorterDuff.Mode.SRC_ATOP));
        drawImage(canvas, finalBitmap, -shift, 0, w - shift, h, (int) (120 * Math.sin(Math.PI * p)));
        paint.setColorFilter(new PorterDuffColorFilter(Color.argb(110, 255, 0, 255), PorterDuff.Mode.SRC_ATOP));
        drawImage(canvas, finalBitmap, shift, 0, w + shift, h, (int) (120 * Math.sin(Math.PI * p)));
        paint.setColorFilter(null);
        drawImage(canvas, finalBitmap, 0, 0, w, h, (int) (255 * p));
        android.graphics.Paint line = new android.graphics.Paint();
        line.setColor(Color.argb((int) (60 * Math.sin(Math.PI * p)), 255, 255, 255));
        for (int y = 0; y < h; y += 6) {
            canvas.drawRect(0, y, w, y + 2, line);
        }
    }
}
