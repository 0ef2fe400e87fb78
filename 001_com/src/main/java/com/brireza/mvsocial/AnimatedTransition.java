package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One slide change of the slideshow. prepare shows the current photo for its hold; setProgress
 * then draws the change to the next photo, from 0 (only the current photo) to 1 (only the next
 * one). The base class cross-fades; each transition draws its own change in draw.
 */
public class AnimatedTransition {

    public Context context;
    public ViewGroup container;
    public int type;
    public int option;
    public int index;
    public int count;
    public float holdDuration;
    public float transitionDuration;
    public Bitmap initialBitmap;
    public Bitmap finalBitmap;
    public ImageView finalImage;
    public View canvasView;
    public float progress;
    public float easedProgress;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public AnimatedTransition(Context context, ViewGroup container, int type, int option) {
        this.context = context;
        this.container = container;
        this.type = type;
        this.option = option;
    }

    /** Called when slide index's hold starts: from shows now, to comes in during the transition. */
    public void prepare(Bitmap from, Bitmap to, int index, int count, float holdDuration, float transitionDuration) {
        this.index = index;
        this.count = count;
        this.holdDuration = holdDuration;
        this.transitionDuration = transitionDuration;
        setupImages(from, to, container.getHeight(), container.getWidth(), 0, 0);
        setProgress(0);
    }

    /** Sets up both photos and moves the transition to percent. */
    public void transform(Bitmap start, Bitmap end, int duration, int easeType, float percent, float percentPerSec) {
        setupImages(start, end, container.getHeight(), container.getWidth(), 0, 0);
        setProgress(percent);
    }

    /** Replaces whatever the previous transition left in the layer with a view that draws this one. */
    public void setupImages(Bitmap initialImageBitmap, Bitmap finalImageBitmap, int height, int width, float startingPadding, float endingPadding) {
        initialBitmap = initialImageBitmap;
        finalBitmap = finalImageBitmap;
        container.removeAllViews();
        canvasView = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                if (initialBitmap != null && finalBitmap != null) {
                    AnimatedTransition.this.draw(canvas, easedProgress, getWidth(), getHeight());
                }
            }
        };
        container.addView(canvasView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setProgress(float percent) {
        applyProgress(percent);
    }

    public void applyProgress(float progress) {
        this.progress = progress;
        easedProgress = TimingCalculator.ease(progress);
        if (canvasView != null) {
            canvasView.invalidate();
        }
    }

    /** The value between from and to at progress, on the named curve: "linear", "acc", "dec" or "accdec". */
    public float applyInterpolated(float from, float to, float progress, String curve) {
        float t = Math.max(0, Math.min(1, progress));
        if ("acc".equals(curve)) {
            t = t * t;
        } else if ("dec".equals(curve)) {
            t = 1 - (1 - t) * (1 - t);
        } else if ("accdec".equals(curve)) {
            t = TimingCalculator.ease(t);
        }
        return from + (to - from) * t;
    }

    /** Draws the change at eased progress p on a w by h canvas; the base cross-fades. */
    public void draw(Canvas canvas, float p, int w, int h) {
        drawImage(canvas, initialBitmap, 0, 0, w, h, 255);
        drawImage(canvas, finalBitmap, 0, 0, w, h, (int) (255 * p));
    }

    public final void drawImage(Canvas canvas, Bitmap bitmap, float left, float top, float right, float bottom, int alpha) {
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        canvas.drawBitmap(bitmap, null, new RectF(left, top, right, bottom), paint);
        paint.setAlpha(255);
    }

    /** Draws the part src (in view coordinates of a w by h view) of bitmap at dst. */
    public final void drawPart(Canvas canvas, Bitmap bitmap, RectF src, RectF dst, int w, int h) {
        float sx = bitmap.getWidth() / (float) w;
        float sy = bitmap.getHeight() / (float) h;
        Rect from = new Rect((int) (src.left * sx), (int) (src.top * sy), (int) (src.right * sx), (int) (src.bottom * sy));
        canvas.drawBitmap(bitmap, from, dst, paint);
    }
}
