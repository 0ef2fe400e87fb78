package com.brireza.mvsocial;

/**
 * A screen's size in pixels; orientation is 0 for portrait (not wider than high), 1 for landscape.
 */
public class ScreenSize {
    public final int width;
    public final int height;
    public final int orientation;

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.orientation = width <= height ? 0 : 1;
    }
}
