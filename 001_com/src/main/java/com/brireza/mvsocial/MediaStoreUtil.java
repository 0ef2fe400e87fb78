package com.brireza.mvsocial;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Tells media-store URIs and the sizes the media store's own thumbnails can serve.
 */
public final class MediaStoreUtil {
    /** The size of the media store's MINI_KIND thumbnails. */
    public static final int MAX_THUMBNAIL_WIDTH = 512;
    public static final int MAX_THUMBNAIL_HEIGHT = 384;

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static boolean isThumbnailSize(int width, int height) {
        return width > 0 && height > 0 && width <= MAX_THUMBNAIL_WIDTH && height <= MAX_THUMBNAIL_HEIGHT;
    }
}
