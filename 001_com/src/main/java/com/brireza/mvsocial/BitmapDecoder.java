/*
 * Wraps a Bitmap that is already decoded as a Resource, so it can travel the same decode path as
 * other sources. `decode` ignores the requested width, height and options and returns the bitmap
 * at its own size.
 */
package com.brireza.mvsocial;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapDecoder implements ResourceDecoder {

    @Override
    public boolean handles(Object source, DecodeOptions opts) throws IOException {
        // The cast throws ClassCastException for a source that is not a Bitmap, so only Bitmap
        // sources reach the true result.
        Bitmap bitmap = (Bitmap) source;
        return true;
    }

    @Override
    public Resource decode(Object source, int width, int height, DecodeOptions opts) throws IOException {
        Bitmap bitmap = (Bitmap) source;
        return new BitmapResource(bitmap);
    }

    public static final class BitmapResource implements Resource {

        public final Bitmap bitmap;

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public Object get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            // The reported size is the bitmap's byte size as computed by BitmapSizeUtils.
            return BitmapSizeUtils.getBitmapByteSize(bitmap);
        }

        @Override
        public void recycle() {
        }

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
