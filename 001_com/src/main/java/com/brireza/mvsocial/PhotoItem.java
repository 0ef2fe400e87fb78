package com.brireza.mvsocial;

import android.graphics.Bitmap;
import android.view.View;

/**
 * One photo picked for the slideshow: its file, its own work folder (which holds the editor's
 * info.txt), the square bitmap the video uses once loaded, and its thumbnail in the strip.
 */
public class PhotoItem {
    public String path;
    public String folder;
    public Bitmap bitmap;
    public View thumbnailView;
    public boolean loaded;
    /** Set when the selection is dropped, so a load still running doesn't keep its bitmap. */
    public boolean disposed;

    public PhotoItem(String path, String folder) {
        this.path = path;
        this.folder = folder;
    }
}
