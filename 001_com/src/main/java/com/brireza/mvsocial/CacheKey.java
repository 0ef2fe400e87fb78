package com.brireza.mvsocial;

import java.security.MessageDigest;

/**
 * Identifies a cached image variant; it writes its identity into the disk cache key.
 */
public interface CacheKey {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
