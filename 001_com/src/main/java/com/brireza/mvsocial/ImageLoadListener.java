package com.brireza.mvsocial;

/**
 * Hears whether an ImageRequest put its image into the view.
 */
public interface ImageLoadListener {
    void onSuccess();

    void onError(Throwable throwable);
}
