package de.alrolin.best;

/** Attribute arrays of the app's views. */
public class Styleable {
    /** color, duration, radius, rippleAmount, scale, strokeWidth, type: the order GradientRippleBackground reads. */
    public static final int[] RippleBackground = R.styleable.RippleBackground;
}
