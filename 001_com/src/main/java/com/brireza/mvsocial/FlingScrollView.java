package com.brireza.mvsocial;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.Scroller;

/**
 * The crop view of the photo editor: the photo under a fixed square crop window, moved by drag and
 * fling, zoomed by pinch, turned by rotate() and mirrored by the flip flags. The photo always
 * covers the window. The crop is read back in the shown bitmap's pixels (getCroppedBitmap), in the
 * file's pixels (calculateCropRect) or decoded again from the file (loadCroppedBitmap).
 */
public class FlingScrollView extends ImageView {
    public Bitmap bitmap;
    /** Degrees the file's EXIF orientation turns the photo. */
    public int exifRotation;
    public float imageRotation, imageScale, imageX, imageY;
    /** The flips as the user toggled them, and as applied to the photo before rotating. */
    public boolean stateFlipX, stateFlipY, flipX, flipY;
    public boolean cancelingFling;
    public float flingOffsetX, flingOffsetY;
    public ValueAnimator flingAnimator;
    public final Matrix imageMatrix = new Matrix();
    public final Paint shadePaint = new Paint();
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;

    public FlingScrollView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        shadePaint.setColor(0x99000000);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                imageScale *= detector.getScaleFactor();
                refresh();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelFling();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                translateImage(-dx, -dy);
                updateImageMatrix();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                startFling(vx, vy);
                return true;
            }
        });
    }

    public void setBitmap(Bitmap bitmap, int exifOrientation) {
        this.bitmap = bitmap;
        exifRotation = exifOrientation == 6 ? 90 : exifOrientation == 3 ? 180 : exifOrientation == 8 ? 270 : 0;
        setImageBitmap(bitmap);
    }

    /** Sets a saved state; a scale of 0 or less keeps the photo fitted to the window. */
    public void setState(float rotation, float scale, float x, float y, boolean flippedX, boolean flippedY) {
        imageRotation = rotation;
        imageScale = scale;
        imageX = x;
        imageY = y;
        stateFlipX = flipX = flippedX;
        stateFlipY = flipY = flippedY;
        refresh();
    }

    public RectF getViewCropRect() {
        float side = Math.min(getWidth(), getHeight()) * 0.86f;
        float left = (getWidth() - side) / 2f, top = (getHeight() - side) / 2f;
        return new RectF(left, top, left + side, top + side);
    }

    public void rotate(float degrees) {
        imageRotation += degrees;
    }

    public void flip(boolean horizontal) {
        // A flip on screen mirrors the other axis of the photo while it lies turned by 90 or 270.
        boolean sideways = Math.round((getAppliedRotation()) / 90f) % 2 != 0;
        if (horizontal) stateFlipX = !stateFlipX;
        else stateFlipY = !stateFlipY;
        if (horizontal != sideways) flipX = !flipX;
        else flipY = !flipY;
        refresh();
    }

    public void translateImage(float dx, float dy) {
        imageX += dx;
        imageY += dy;
    }

    /** Keeps the photo covering the crop window, then redraws it. */
    public void refresh() {
        updateImageMatrix();
        invalidate();
    }

    public void updateImageMatrix() {
        if (bitmap == null || getWidth() == 0) return;
        RectF crop = getViewCropRect();
        double radians = Math.toRadians(getAppliedRotation());
        float cover = (float) (Math.abs(Math.cos(radians)) + Math.abs(Math.sin(radians)));
        float minScale = crop.width() * cover / Math.min(bitmap.getWidth(), bitmap.getHeight());
        if (imageScale < minScale) imageScale = minScale;
        // The window must stay inside the photo: the centre may move by what the photo overhangs,
        // along each of the photo's own (turned) sides.
        float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
        float maxShiftX = Math.max(0, (bitmap.getWidth() * imageScale - crop.width() * cover) / 2f);
        float maxShiftY = Math.max(0, (bitmap.getHeight() * imageScale - crop.height() * cover) / 2f);
        float shiftX = Math.max(-maxShiftX, Math.min(maxShiftX, imageX * cos + imageY * sin));
        float shiftY = Math.max(-maxShiftY, Math.min(maxShiftY, imageY * cos - imageX * sin));
        imageX = shiftX * cos - shiftY * sin;
        imageY = shiftX * sin + shiftY * cos;
        buildMatrix(imageMatrix, bitmap.getWidth(), bitmap.getHeight(), imageScale, crop.centerX() + imageX, crop.centerY() + imageY);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    /** Maps a width x height bitmap: centred, flipped, turned, scaled, then moved to (cx, cy). */
    public void buildMatrix(Matrix matrix, int width, int height, float scale, float cx, float cy) {
        matrix.reset();
        matrix.postTranslate(-width / 2f, -height / 2f);
        matrix.postScale(flipX ? -1 : 1, flipY ? -1 : 1);
        matrix.postRotate(getAppliedRotation());
        matrix.postScale(scale, scale);
        matrix.postTranslate(cx, cy);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refresh();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF crop = getViewCropRect();
        canvas.drawRect(0, 0, getWidth(), crop.top, shadePaint);
        canvas.drawRect(0, crop.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, shadePaint);
        canvas.drawRect(crop.right, crop.top, getWidth(), crop.bottom, shadePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) gestureDetector.onTouchEvent(event);
        return true;
    }

    public void startFling(float vx, float vy) {
        final Scroller scroller = new Scroller(getContext());
        flingOffsetX = 0;
        flingOffsetY = 0;
        cancelingFling = false;
        scroller.fling(0, 0, (int) vx, (int) vy, -getWidth(), getWidth(), -getHeight(), getHeight());
        flingAnimator = ValueAnimator.ofFloat(0, 1);
        flingAnimator.setDuration(scroller.getDuration());
        flingAnimator.addUpdateListener(new ScrollerUpdateListener(this, scroller));
        flingAnimator.start();
    }

    public void cancelFling() {
        if (flingAnimator != null) {
            cancelingFling = true;
            flingAnimator.cancel();
            flingAnimator = null;
        }
    }

    public float getImageRotation() {
        return imageRotation;
    }

    public float getImageScale() {
        return imageScale;
    }

    public float getImageX() {
        return imageX;
    }

    public float getImageY() {
        return imageY;
    }

    /** EXIF turn plus the user's turns. */
    public float getAppliedRotation() {
        return exifRotation + imageRotation;
    }

    /** The size of the image file, or of the shown bitmap when the file can't be read. */
    public Point readImageSize(String path, BitmapFactory.Options options, Point fallback) {
        BitmapFactory.Options bounds = options != null ? options : new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth > 0 && bounds.outHeight > 0) return new Point(bounds.outWidth, bounds.outHeight);
        return fallback != null ? fallback : new Point(bitmap.getWidth(), bitmap.getHeight());
    }

    /** The part of a width x height image under the crop window, bounding box in its pixels. */
    public Rect calculateCropRect(int width, int height) {
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF crop = getViewCropRect();
        inverse.mapRect(crop);
        float ratio = (float) width / bitmap.getWidth();
        Rect rect = new Rect(Math.round(crop.left * ratio), Math.round(crop.top * ratio),
                Math.round(crop.right * ratio), Math.round(crop.bottom * ratio));
        rect.intersect(0, 0, width, height);
        return rect;
    }

    public Bitmap getCroppedBitmap() {
        return drawCrop(bitmap, 1f, (int) getViewCropRect().width());
    }

    /** Decodes the file near maxWidth x maxHeight and cuts the crop out of it. */
    public Bitmap loadCroppedBitmap(String path, boolean keepFullSize, int maxWidth, int maxHeight) {
        Point size = readImageSize(path, null, null);
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (!keepFullSize) {
            options.inSampleSize = Math.max(1, Math.min(size.x / maxWidth, size.y / maxHeight));
        }
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) throw new IllegalStateException("cannot decode " + path);
        Bitmap result = drawCrop(decoded, (float) bitmap.getWidth() / decoded.getWidth(), Math.max(maxWidth, maxHeight));
        if (decoded != bitmap) decoded.recycle();
        return result;
    }

    /** Draws source (ratio: shown bitmap pixels per source pixel) through the crop window, at most maxSide wide. */
    public Bitmap drawCrop(Bitmap source, float ratio, int maxSide) {
        RectF crop = getViewCropRect();
        float windowScale = imageScale * ratio;
        int side = Math.max(1, Math.min(maxSide, Math.round(crop.width() / windowScale)));
        float outScale = side / crop.width();
        Matrix matrix = new Matrix();
        buildMatrix(matrix, source.getWidth(), source.getHeight(), windowScale * outScale,
                (crop.width() / 2f + imageX) * outScale, (crop.height() / 2f + imageY) * outScale);
        Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
