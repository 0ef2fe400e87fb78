package com.brireza.mvsocial;

import android.graphics.Paint;
import android.graphics.PointF;

import java.util.List;

/**
 * A gradient stroke's model: its kind, colour stops, start and end points, and the stroke's cap,
 * join, miter limit, opacity, width and dashes.
 */
public class GradientData {
    public GradientKind gradientType;
    public boolean hidden;
    public AnimatableValue<GradientColorStops> colorStops;
    public AnimatableValue<PointF> startPoint;
    public AnimatableValue<PointF> endPoint;
    public LineCap capType = LineCap.BUTT;
    public LineJoin joinType = LineJoin.MITER;
    public float miterLimit = 4f;
    public AnimatableValue<Integer> opacity;
    public AnimatableValue<Float> width;
    public List<AnimatableValue<Float>> lineDashPattern;
    public AnimatableValue<Float> dashOffset;

    public enum LineCap {
        BUTT, ROUND, SQUARE;

        public Paint.Cap toPaintCap() {
            return this == ROUND ? Paint.Cap.ROUND : this == SQUARE ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
        }
    }

    public enum LineJoin {
        MITER, ROUND, BEVEL;

        public Paint.Join toPaintJoin() {
            return this == ROUND ? Paint.Join.ROUND : this == BEVEL ? Paint.Join.BEVEL : Paint.Join.MITER;
        }
    }
}
