package com.brireza.mvsocial;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stroke content: strokes the paths of the contents after it with paint, at its
 * animated opacity (percent), width and dashes. Any value change redraws the composition.
 */
public abstract class AnimatedStrokeContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener {
    public final CompositionDrawable composition;
    public final Paint paint = new AntiAliasPaint();
    public final List<PathContent> paths = new ArrayList<>();
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final BaseKeyframeAnimation<Integer, Integer> opacity;
    public final BaseKeyframeAnimation<Float, Float> width;
    public final List<BaseKeyframeAnimation<Float, Float>> dashPattern = new ArrayList<>();
    public final BaseKeyframeAnimation<Float, Float> dashOffset;

    public AnimatedStrokeContent(CompositionDrawable composition, AnimationContainer layer, Paint.Cap cap, Paint.Join join,
               float miterLimit, AnimatableValue<Integer> opacity, AnimatableValue<Float> width,
               List<AnimatableValue<Float>> dashPattern, AnimatableValue<Float> dashOffset) {
        this.composition = composition;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        this.opacity = opacity.createAnimation();
        this.width = width.createAnimation();
        this.dashOffset = dashOffset == null ? null : dashOffset.createAnimation();
        listen(layer, this.opacity);
        listen(layer, this.width);
        listen(layer, this.dashOffset);
        if (dashPattern != null) {
            for (AnimatableValue<Float> dash : dashPattern) {
                BaseKeyframeAnimation<Float, Float> animation = dash.createAnimation();
                this.dashPattern.add(animation);
                listen(layer, animation);
            }
        }
    }

    private void listen(AnimationContainer layer, BaseKeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            layer.addAnimation(animation);
            animation.addListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        composition.invalidateSelf();
    }

    @Override
    public void resolveContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (Content content : contentsAfter) {
            if (content instanceof PathContent) {
                paths.add((PathContent) content);
            }
        }
    }

    public Path buildPath(Matrix parentMatrix) {
        path.reset();
        for (int i = paths.size() - 1; i >= 0; i--) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }
        return path;
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        buildPath(parentMatrix).computeBounds(rect, false);
        float halfWidth = width.getValue() / 2f;
        rect.inset(-halfWidth, -halfWidth);
        outBounds.set(rect);
        // A little room for anti-aliasing.
        outBounds.inset(-1, -1);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float alpha = parentAlpha / 255f * opacity.getValue() / 100f * 255f;
        paint.setAlpha(Math.max(0, Math.min(255, (int) alpha)));
        float scale = parentMatrix.mapRadius(1f);
        paint.setStrokeWidth(width.getValue() * scale);
        if (paint.getStrokeWidth() <= 0) {
            return;
        }
        if (dashPattern.isEmpty()) {
            paint.setPathEffect(null);
        } else {
            float[] intervals = new float[dashPattern.size()];
            for (int i = 0; i < intervals.length; i++) {
                intervals[i] = Math.max(dashPattern.get(i).getValue() * scale, 0.1f);
            }
            float offset = dashOffset == null ? 0f : dashOffset.getValue() * scale;
            paint.setPathEffect(new DashPathEffect(intervals, offset));
        }
        canvas.drawPath(buildPath(parentMatrix), paint);
    }
}
