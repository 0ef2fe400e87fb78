package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Loads the app's bitmaps.
 */
public class BitmapUtils {
    public final Context context;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    public Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** The bitmap decoded from path turned upright by the file's EXIF orientation; itself when upright. */
    public static Bitmap applyOrientation(String path, Bitmap bitmap) {
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            degrees = 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** A copy of source that keeps only what the mask's opaque parts cover, the mask stretched to source's size. */
    public static Bitmap applyMask(Bitmap source, Bitmap mask) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(mask, null, new Rect(0, 0, source.getWidth(), source.getHeight()), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }

    /** The largest power of two that keeps both sides of a width x height image at least reqWidth x reqHeight. */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /** The file decoded no smaller than reqWidth x reqHeight, sampled down by a power of two. */
    public Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The centred square of the bitmap; itself when it is square. */
    public static Bitmap cropCenterSquare(Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        if (bitmap.getWidth() == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }

    /** The bitmap scaled so its longer side is maxSide; itself when it already fits. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSide) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSide) {
            return bitmap;
        }
        float ratio = (float) maxSide / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }

    /** A mutable copy of the bitmap. */
    public static Bitmap duplicate(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
    }

    /** The bitmap turned as an EXIF orientation says (3: 180, 6: 90, 8: 270); itself for any other value. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        int degrees = orientation == 6 ? 90 : orientation == 3 ? 180 : orientation == 8 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The square crop the photo editor saved, cut again from the file: rect is the crop window's
     * bounding box in the file's pixels, turned by rotation and mirrored by the flips; the result is
     * at most maxWidth x maxHeight.
     */
    public Bitmap loadCroppedBitmap(String path, Rect rect, Float rotation, Boolean flipHorizontally, Boolean flipVertically, int maxWidth, int maxHeight) {
        int maxSide = Math.min(maxWidth, maxHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = calculateInSampleSize(rect.width(), rect.height(), maxSide, maxSide);
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            throw new IllegalStateException("cannot decode " + path);
        }
        float sample = options.inSampleSize;
        double radians = Math.toRadians(rotation);
        // The window is a square turned inside its bounding box, which is cover times its side.
        float cover = (float) (Math.abs(Math.cos(radians)) + Math.abs(Math.sin(radians)));
        float window = Math.max(rect.width(), rect.height()) / sample / cover;
        int side = Math.max(1, Math.min(maxSide, Math.round(window)));
        float scale = side / window;
        Matrix matrix = new Matrix();
        matrix.postTranslate(-rect.exactCenterX() / sample, -rect.exactCenterY() / sample);
        matrix.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        matrix.postRotate(rotation);
        matrix.postScale(scale, scale);
        matrix.postTranslate(side / 2f, side / 2f);
        Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(decoded, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        decoded.recycle();
        return result;
    }
}
