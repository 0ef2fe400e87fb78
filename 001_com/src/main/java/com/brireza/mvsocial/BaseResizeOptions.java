package com.brireza.mvsocial;

/**
 * Options of an image request: the size the image is decoded for.
 */
public abstract class BaseResizeOptions<T extends BaseResizeOptions<T>> {
    public int width = -1;
    public int height = -1;

    @SuppressWarnings("unchecked")
    public T resize(int width, int height) {
        this.width = width;
        this.height = height;
        return (T) this;
    }

    /** Tells cached variants of the same image apart. */
    public CacheKey signature;

    @SuppressWarnings("unchecked")
    public T signature(CacheKey signature) {
        this.signature = signature;
        return (T) this;
    }
}
