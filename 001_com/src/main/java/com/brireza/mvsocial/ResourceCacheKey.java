/*
 * Cache key for a decoded, transformed resource, made from the source key, signature, target size,
 * an optional transformation, the resource class and the decode options. updateDiskCacheKey feeds
 * all of these into a digest and borrows an 8-byte array from the pool for the dimensions. equals
 * and hashCode cover the same fields, and a null transformation is allowed.
 */
package com.brireza.mvsocial;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Key {
    public final ByteArrayPool arrayPool;
    public final int width;
    public final int height;
    public final Class<?> resourceClass;
    public final Key signature;
    public final Key sourceKey;
    public final Transformation<?> transformation;
    public final DecodeOptions options;

    public ResourceCacheKey(ByteArrayPool arrayPool, Key sourceKey, Key signature, int width, int height,
                     Transformation<?> appliedTransformation, Class<?> decodedResourceClass, DecodeOptions options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = appliedTransformation;
        this.resourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The borrowed 8 bytes hold width and then height as big-endian ints. For example, 100x50
        // becomes 00 00 00 64 00 00 00 32. The array goes back to the pool at the end.
        byte[] dimensions = arrayPool.get(ARRAY_SIZE_IN_BYTES, byte[].class);
        ByteBuffer buffer = ByteBuffer.wrap(dimensions);
        // Writes into dimensions itself because the buffer wraps it; the returned array is not
        // used.
        buffer.putInt(width).putInt(height).array();
        // The digest order is fixed as signature, source, size, transformation, options and then
        // class. Reordering these steps changes every disk key.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);
        // A null transformation adds nothing to the digest.
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);
        // Encoded class names are kept in a shared cache of size 50, so each class name is not
        // re-encoded on every call.
        byte[] resourceClassBytes = resourceClassCache.get(resourceClass);
        if (resourceClassBytes == null) {
            resourceClassBytes = resourceClass.getName().getBytes(CHARSET);
            resourceClassCache.put(resourceClass, resourceClassBytes);
        }
        messageDigest.update(resourceClassBytes);
        arrayPool.put(dimensions);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ResourceCacheKey) {
            ResourceCacheKey other = (ResourceCacheKey) o;
            // Only the transformation may be null on either side; the other fields are compared
            // directly.
            return height == other.height
                    && width == other.width
                    && ObjectUtils.bothNullOrEqual(transformation, other.transformation)
                    && resourceClass.equals(other.resourceClass)
                    && sourceKey.equals(other.sourceKey)
                    && signature.equals(other.signature)
                    && options.equals(other.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // A null transformation skips this step instead of mixing in a zero.
        if (transformation != null) {
            result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + resourceClass.hashCode();
        result = 31 * result + options.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ResourceCacheKey{"
                + "sourceKey=" + sourceKey
                + ", signature=" + signature
                + ", width=" + width
                + ", height=" + height
                + ", decodedResourceClass=" + resourceClass
                + ", transformation='" + transformation + '\''
                + ", options=" + options
                + '}';
    }

    private static final int ARRAY_SIZE_IN_BYTES = 8;
    /**
     * Shared by every key instance in the process.
     */
    public static final BoundedCache<Class<?>, byte[]> resourceClassCache = new BoundedCache<>(50);

}
