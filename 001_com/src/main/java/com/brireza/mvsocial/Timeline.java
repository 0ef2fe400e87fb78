package com.brireza.mvsocial;

/**
 * The windows of the media being played, and which one is current.
 */
public class Timeline {
    public int currentWindowIndex;

    public int getWindowIndex() {
        return currentWindowIndex;
    }
}
