package com.brireza.mvsocial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melmerel.mvsocial.video.maker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the slideshow's transitions, taken in turn, and the layer they draw in: a frame over the
 * slideshow's first photo, which pan/zoom moves and scales.
 */
public class TransitionController {

    public Activity context;
    public ViewGroup container;
    public List<AnimatedTransition> transitions = new ArrayList<>();
    public AnimatedTransition current;
    public int nextIndex;
    public boolean hasAnimation;
    public int type;
    public int option;

    public TransitionController(Activity context, ViewGroup root) {
        this.context = context;
        ViewGroup layer = root.findViewById(R.id.transition_layout);
        if (layer == null) {
            layer = new FrameLayout(context);
            layer.setId(R.id.transition_layout);
            View base = root.findViewById(R.id.image_when_no_animation);
            int position = base != null && base.getParent() == root ? root.indexOfChild(base) + 1 : 0;
            root.addView(layer, position, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.container = layer;
    }
}
