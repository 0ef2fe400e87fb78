package com.brireza.mvsocial;

/** Where a slide's pan/zoom ends: the zoom centre (x, y) in the view and the scale there. */
public class PanZoomTarget {

    public float x;
    public float y;
    public float scaleX;
    public float scaleY;

    public PanZoomTarget(float x, float y, float scaleX, float scaleY) {
        this.x = x;
        this.y = y;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
