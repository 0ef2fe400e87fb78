package com.brireza.mvsocial;

/**
 * How an ImageRequest fits its image into the view.
 */
public class ImageOptions {
    public static class Builder {
        public boolean centerCrop;
        public boolean centerInside;
    }
}
