/*
 * Switches between two images: the outgoing one grows from scale 1 to 1.25 while fading out, and
 * the incoming one shrinks from 1.25 to 1 while fading in. Each image is cut by its own mask
 * bitmap. setupImages must run before applyProgress, because it creates the views that
 * applyProgress animates. The unmasked start image sits at the bottom, the final image is added
 * hidden, and the masked pair is stacked on top.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melmerel.mvsocial.video.maker.R;

public class WaveMaskTransition extends AnimatedTransition {

    public ImageView outgoingImage;
    public ImageView incomingImage;
    public ImageView topImage;
    public Bitmap outgoingMask;
    public Bitmap incomingMask;

    public WaveMaskTransition(Context context, ViewGroup container, int width, int height){
        super(context, container, width, height);

        // Both masks are loaded once per transition and reused on every setupImages call.
        outgoingMask = BitmapLoader.loadDrawable(R.drawable.mask_wave_1);
        incomingMask = BitmapLoader.loadDrawable(R.drawable.mask_wave_2);
    }

    @Override
    public void applyProgress(float progress) {

        // The eased value drives scale and alpha and is also stored in easedProgress. For example,
        // an eased value of 0.5 gives both images scale 1.125 and alpha 0.5.
        float progressValue = easedProgress = TimingCalculator.ease(progress);

        outgoingImage.setScaleX(AppUtils.lerp(1, 1.25f, progressValue));
        outgoingImage.setScaleY(AppUtils.lerp(1, 1.25f, progressValue));
        outgoingImage.setAlpha(AppUtils.lerp(1, 0, progressValue));

        incomingImage.setScaleX(AppUtils.lerp(1.25f, 1, progressValue));
        incomingImage.setScaleY(AppUtils.lerp(1.25f, 1, progressValue));
        incomingImage.setAlpha(AppUtils.lerp(0, 1, progressValue));

        // applyInterpolated receives the raw progress, not the eased value.
        applyInterpolated(0, 1, progress, "accdec");
        super.applyProgress(progress);
    }

    @Override
    public void setupImages(Bitmap initialImageBitmap, Bitmap finalImageBitmap, int height, int width, float startingPadding, float endingPadding){
        super.setupImages(initialImageBitmap, finalImageBitmap, height, width, startingPadding, endingPadding);

        topImage = new ImageView(context);
        // finalImage is an inherited field, replaced by a new view here.
        finalImage = new ImageView(context);
        outgoingImage = new ImageView(context);
        incomingImage = new ImageView(context);

        // The order of adding sets the drawing order: later views draw over earlier ones, so
        // incomingImage is on top.
        this.container.addView(topImage);
        this.container.addView(finalImage);
        finalImage.setVisibility(View.GONE);
        this.container.addView(outgoingImage);
        this.container.addView(incomingImage);

        topImage.setImageBitmap(initialImageBitmap);
        finalImage.setImageBitmap(finalImageBitmap);

        // Each bitmap is combined with its own mask before display, while topImage keeps the plain
        // start bitmap.
        outgoingImage.setImageBitmap(BitmapUtils.applyMask(initialImageBitmap, outgoingMask));
        incomingImage.setImageBitmap(BitmapUtils.applyMask(finalImageBitmap, incomingMask));
    }

}
