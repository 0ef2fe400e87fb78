/*
 * Extends AnimatedTransition so that, after the inherited transform runs, the end bitmap is shown
 * in a new ImageView added to the container; setProgress only defers to the superclass.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageTransformation extends AnimatedTransition {
    public ImageView imageView;
    public ImageTransformation(Context context, ViewGroup container, int duration, int easeType) {
        super(context, container, duration, easeType);
    }

    @Override
    public void setProgress(float percent) {
        super.setProgress(percent);
    }

    @Override
    public void transform(Bitmap start, Bitmap end, int duration, int easeType, float percent, float percentPerSec) {
        super.transform(start, end, duration, easeType, percent, percentPerSec);
        // Each transform call adds another ImageView and replaces the imageView field, so repeated
        // calls leave the earlier views in the container.
        imageView = new ImageView(this.context);
        this.container.addView(imageView);
        imageView.setImageBitmap(end);
    }
}
