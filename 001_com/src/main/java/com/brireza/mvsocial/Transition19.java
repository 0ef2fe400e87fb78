package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import android.view.ViewGroup;

/** Jigsaw: the next photo falls into place piece by piece in a shuffled order. */
public class Transition19 extends AnimatedTransition {

    public Transition19(Context context, ViewGroup container, int type, int option) {
        super(context, container, type, option);
    }

    @Override
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        int n = 4;
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < n * n; i++) order.add(i);
        // The same slide always shuffles the same way, so each frame continues the one before.
        Collections.shuffle(order, new Random(index));
        float pw = w / (float) n;
        float ph = h / (float) n;
        for (int k = 0; k < order.size(); k++) {
            float start = 0.6F * k / (order.size() - 1);
            float t = Math.max(0, Math.min(1, (p - start) / 0.4F));
            if (t <= 0) continue;
            int piece = order.get(k);
            float left = pw * (piece % n);
            float top = ph * (piece / n);
            float drop = -ph * (1 - t);
            drawPart(canvas, finalBitmap, new RectF(left, top, left + pw, top + ph), new RectF(left, top + drop, left + pw, top + ph + drop), w, h);
        }
    }
}
