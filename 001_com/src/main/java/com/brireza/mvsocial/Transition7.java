package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.ViewGroup;

/** Heart: the next photo shows through a heart that grows from the centre. */
public class Transition7 extends AnimatedTransition {

    public Transition7(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        float s = Math.max(w, h) * 3.0F * p;
        float cx = w / 2F;
        float cy = h / 2F - s * 0.15F;
        Path heart = new Path();
        heart.moveTo(cx, cy + s * 0.65F);
        heart.cubicTo(cx - s * 0.9F, cy + s * 0.05F, cx - s * 0.45F, cy - s * 0.55F, cx, cy - s * 0.15F);
        heart.cubicTo(cx + s * 0.45F, cy - s * 0.55F, cx + s * 0.9F, cy + s * 0.05F, cx, cy + s * 0.65F);
        heart.close();
        canvas.save();
        canvas.clipPath(heart);
        drawImage(canvas, finalBitmap, 0, 0, w, h, 255);
        canvas.restore();
    }
}
