package com.brireza.mvsocial;

import android.graphics.PointF;

/**
 * A group's transform: position, scale, rotation in degrees, and opacity in percent (animated,
 * or null for 100). It has no content of its own; ContentGroup applies it.
 */
public class ShapeTransform implements ContentModel {
    public final PointF position = new PointF();
    public final PointF scale = new PointF(1f, 1f);
    public float rotation;
    public AnimatableValue<Integer> opacity;

    @Override
    public Content toContent(CompositionDrawable drawable, AnimationContainer layer) {
        return null;
    }
}
