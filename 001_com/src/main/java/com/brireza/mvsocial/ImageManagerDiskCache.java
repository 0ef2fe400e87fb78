/*
 * Builds a size-limited cache from a DiskCacheFactory named image_manager_disk_cache, capped at
 * 250 × 1024 × 1024 = 262,144,000.
 */
package com.brireza.mvsocial;

import android.content.Context;

public final class ImageManagerDiskCache extends SizeLimitedCache {
    public ImageManagerDiskCache(final Context context) {
        super(new DiskCacheFactory(context, "image_manager_disk_cache") , 250 * 1024 * 1024);
    }
}
