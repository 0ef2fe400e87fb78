package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewGroup;

/** Colors: the current photo dissolves into a solid colour, which dissolves into the next photo; option 1 to 6 picks the colour. */
public class Transition6 extends AnimatedTransition {

    public Transition6(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        int[] colors = {Color.WHITE, Color.BLACK, Color.RED, Color.BLUE, Color.YELLOW, Color.MAGENTA};
        int color = colors[Math.max(0, Math.min(colors.length - 1, option - 1))];
        boolean first = p < 0.5F;
        drawImage(canvas, first ? initialBitmap : finalBitmap, 0, 0, w, h, 255);
        float t = first ? p * 2 : (1 - p) * 2;
        canvas.drawColor(Color.argb((int) (255 * t), Color.red(color), Color.green(color), Color.blue(color)));
    }
}
