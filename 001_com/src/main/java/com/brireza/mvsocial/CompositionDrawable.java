package com.brireza.mvsocial;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the vector animation renderer behind the particle image view: it keeps the
 * composition, the frame count of the current part and the progress, and draws nothing.
 */
public class CompositionDrawable extends Drawable {

    public AnimationComposition composition;
    public String imagesFolder;
    public int frameCount;
    public float progress;

    public void setComposition(AnimationComposition composition) {
        this.composition = composition;
        invalidateSelf();
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
