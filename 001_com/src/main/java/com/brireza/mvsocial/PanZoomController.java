package com.brireza.mvsocial;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melmerel.mvsocial.video.maker.R;

/**
 * The motion effect: slowly zooms and pans the transition layer over each slide, from where the
 * view stands towards target. The slideshow sets the target per slide and moves the view.
 */
public class PanZoomController {

    public Context context;
    public View view;
    public float width;
    public float height;
    public boolean enabled = true;
    public float startScaleX = 1.0F;
    public float startScaleY = 1.0F;
    public float startX;
    public float startY;
    public PanZoomTarget target;

    public PanZoomController(Context context, ViewGroup container) {
        this.context = context;
        // The layer the transitions draw in, made by TransitionController.
        view = container.findViewById(R.id.transition_layout);
        width = container.getLayoutParams().width;
        height = container.getLayoutParams().height;
        target = new PanZoomTarget(width / 2, height / 2, 1.0F, 1.0F);
    }
}
