/*
 * Stroke content that paints its stroke with a linear or radial gradient driven by three keyframe
 * animations: start point, end point and color stops. The constructor creates each animation,
 * registers this layer as a listener and hands the animation to the parent. On each draw, the
 * animations' progress is turned into a cache key, and a stored shader is reused on a hit, while a
 * new one is built and stored on a miss. The shader then gets the parent matrix, goes on the
 * paint, and the superclass draws.
 */
package com.brireza.mvsocial;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

public class GradientLayer extends AnimatedStrokeContent {
    /**
     * Shaders are cached per kind, keyed by the value of computeCacheKey.
     */
    public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>(10);
    public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>(10);
    public final RectF boundsRect = new RectF();
    public final GradientKind gradientType;
    public final BaseKeyframeAnimation<PointF, PointF> startPoint;
    public final BaseKeyframeAnimation<PointF, PointF> endPoint;
    public final BaseKeyframeAnimation<GradientColorStops, GradientColorStops> colorStops;
    public final int colorCount;
    public final boolean hidden;

    public GradientLayer(CompositionDrawable composition, AnimationContainer parent, GradientData data) {
        super(composition, parent, data.capType.toPaintCap(), data.joinType.toPaintJoin(), data.miterLimit, data.opacity, data.width, data.lineDashPattern, data.dashOffset);
        gradientType = data.gradientType;
        hidden = data.hidden;
        // One cache step per 32 units of the composition's duration.
        colorCount = (int) (composition.composition.getDuration() / 32f);

        colorStops = data.colorStops.createAnimation();
        colorStops.listeners.add(this);
        parent.addAnimation(colorStops);

        startPoint = data.startPoint.createAnimation();
        startPoint.listeners.add(this);
        parent.addAnimation(startPoint);

        endPoint = data.endPoint.createAnimation();
        endPoint.listeners.add(this);
        parent.addAnimation(endPoint);
    }

    public final int computeCacheKey() {
        // Progress is scaled by colorCount and rounded, so nearby frames share a key. For example,
        // with colorCount 100, a progress of 0.504 gives 50.
        int startPointProgress = Math.round(startPoint.progress * colorCount);
        int endPointProgress = Math.round(endPoint.progress * colorCount);
        int colorStopsProgress = Math.round(colorStops.progress * colorCount);

        int hash;
        // A zero step is skipped rather than multiplied in, so a zero never wipes out the hash.
        // For example, steps 2, 0 and 3 give 2*527=1054, and then 1054*31*3=98022.
        if (startPointProgress != 0) {
            hash = startPointProgress * 527;
        } else {
            hash = 17;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorStopsProgress != 0) {
            hash = hash * 31 * colorStopsProgress;
        }
        return hash;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden layer returns before any bounds, shader or paint work.
        if (hidden) {
            return;
        }
        getBounds(boundsRect, parentMatrix, false);
        Shader shader;
        if (gradientType == GradientKind.LINEAR) {
            int key = computeCacheKey();
            // The int key widens to long for the lookup, and linear shaders are only ever read
            // from and stored in this cache.
            shader = linearGradientCache.get(key);
            if (shader == null) {
                PointF startPoint = this.startPoint.getValue();
                PointF endPoint = this.endPoint.getValue();
                GradientColorStops gradientColorStops = colorStops.getValue();
                int[] colors = gradientColorStops.colors;
                float[] positions = gradientColorStops.positions;
                shader = new LinearGradient(
                        startPoint.x, startPoint.y, endPoint.x,
                        endPoint.y, colors, positions, Shader.TileMode.CLAMP);
                ((LongSparseArray) linearGradientCache).put(key, shader);
            }
        } else {
            int key = computeCacheKey();
            shader = radialGradientCache.get(key);
            if (shader == null) {
                PointF startPoint = this.startPoint.getValue();
                PointF endPoint = this.endPoint.getValue();
                GradientColorStops gradientColorStops = colorStops.getValue();
                int[] colors = gradientColorStops.colors;
                float[] positions = gradientColorStops.positions;
                float x0 = startPoint.x;
                float y0 = startPoint.y;
                float x1 = endPoint.x;
                float y1 = endPoint.y;
                float x = x1 - x0;
                float y = y1 - y0;
                // The radius is the distance from the start point to the end point, which is the
                // center. For example, start (0,0) and end (3,4) give a radius of 5.
                float r = (float) Math.hypot(x, y);
                shader = new RadialGradient(x0, y0, r,
                        colors, positions, Shader.TileMode.CLAMP);
                ((LongSparseArray) radialGradientCache).put(key, shader);
            }
        }
        // The cached shader is built in untransformed coordinates, and the current parent matrix
        // is set on it at every draw.
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);
        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
