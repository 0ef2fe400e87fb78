package com.brireza.mvsocial;

import android.graphics.Matrix;

/**
 * Turns a ShapeTransform into a matrix (translate, rotate, scale) and an opacity animation.
 */
public class TransformKeyframeAnimation {
    public final ShapeTransform transform;
    public final BaseKeyframeAnimation<Integer, Integer> opacity;
    public final Matrix matrix = new Matrix();

    public TransformKeyframeAnimation(ShapeTransform transform) {
        this.transform = transform;
        this.opacity = transform.opacity == null ? null : transform.opacity.createAnimation();
    }

    public void addAnimationsTo(AnimationContainer layer) {
        layer.addAnimation(opacity);
    }

    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        if (opacity != null) {
            opacity.addListener(listener);
        }
    }

    public Matrix getMatrix() {
        matrix.reset();
        matrix.preTranslate(transform.position.x, transform.position.y);
        matrix.preRotate(transform.rotation);
        matrix.preScale(transform.scale.x, transform.scale.y);
        return matrix;
    }
}
