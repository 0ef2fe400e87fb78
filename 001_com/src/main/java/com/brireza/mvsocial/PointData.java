package com.brireza.mvsocial;

import java.io.Serializable;

/**
 * A point with x and y coordinates.
 **/
public class PointData implements Serializable {
    public PointData(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Fields are public and mutable, so a point can change after construction.
     */
    public float x, y;
}
