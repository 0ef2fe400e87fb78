package com.brireza.mvsocial;

/**
 * One command of a vector path: its letter (M, L, C, Q or Z; lower case for relative) and its
 * numbers.
 */
public class PathNode {
    public final char type;
    public final float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }
}
