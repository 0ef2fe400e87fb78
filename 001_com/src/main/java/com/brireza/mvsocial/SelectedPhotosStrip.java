package com.brireza.mvsocial;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionActivity;
import com.melmerel.mvsocial.video.maker.R;

import java.io.File;

/**
 * The strip of picked photos at the bottom of the selection screen. Adding a photo shows its
 * thumbnail at once and loads its 640 x 640 bitmap (EXIF-turned, centre-cropped) in the
 * background; tapping a thumbnail takes the photo out again.
 */
public class SelectedPhotosStrip {
    public static final int PHOTO_SIZE = 640;

    public interface PhotoStripListener {
    }

    public final Activity activity;
    public final PhotoStripListener listener;
    public final LinearLayout photosLayout;

    public SelectedPhotosStrip(Activity activity, ViewGroup rootView, PhotoStripListener listener) {
        this.activity = activity;
        this.listener = listener;
        photosLayout = (LinearLayout) rootView.findViewById(R.id.selected_photos_layout);
    }

    public void addPhoto(String path, Drawable thumbnail) {
        final PhotoSelectionActivity selection = (PhotoSelectionActivity) listener;
        if (selection.reachedPhotoLimit()) return;

        File folder = new File(AppUtils.getWorkDirectoryPath(activity), "photo_" + System.nanoTime());
        folder.mkdirs();
        final PhotoItem photo = new PhotoItem(path, folder.getAbsolutePath());

        int size = activity.getResources().getDimensionPixelSize(R.dimen.selected_photo_size);
        ImageView view = new ImageView(activity);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageDrawable(thumbnail);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        view.setLayoutParams(params);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removePhoto(photo);
            }
        });
        photo.thumbnailView = view;

        PhotoSelectionActivity.selectedPhotos.add(photo);
        photosLayout.addView(view);
        selection.hasChanges = true;
        selection.updateTitleWithCount();

        selection.backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = loadPhoto(photo.path);
                if (photo.disposed) {
                    if (bitmap != null) bitmap.recycle();
                    return;
                }
                photo.bitmap = bitmap;
                photo.loaded = true;
            }
        });
    }

    public void removePhoto(PhotoItem photo) {
        photo.disposed = true;
        PhotoSelectionActivity.selectedPhotos.remove(photo);
        photosLayout.removeView(photo.thumbnailView);
        AppUtils.deleteRecursive(new File(photo.folder));
        ((PhotoSelectionActivity) listener).updateTitleWithCount();
    }

    /** The file decoded near PHOTO_SIZE, turned by its EXIF orientation and cut to a centred square. */
    public static Bitmap loadPhoto(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options.outWidth, options.outHeight, PHOTO_SIZE, PHOTO_SIZE);
        options.inJustDecodeBounds = false;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) return null;
        Bitmap rotated = BitmapUtils.applyOrientation(path, decoded);
        if (rotated != decoded) decoded.recycle();
        Bitmap cropped = BitmapUtils.cropCenterSquare(rotated);
        if (cropped != rotated) rotated.recycle();
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, PHOTO_SIZE, PHOTO_SIZE, true);
        if (scaled != cropped) cropped.recycle();
        return scaled;
    }
}
