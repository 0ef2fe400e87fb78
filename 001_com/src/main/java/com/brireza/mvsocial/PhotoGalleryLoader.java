/*
 * Fills a GridView with device photos and passes taps to a photo-selection screen. loadBucket
 * cancels any earlier LoadPhotosTask and starts a new one that queries the media store in the
 * background. Its onPostExecute swaps the result into photos, installs a PhotoAdapter and restores
 * the saved scroll position. Each cell's thumbnail is loaded by loadThumbnail, which tags the
 * ImageView once it holds an image. The click listener accepts only tagged cells, and only while
 * no load is running, reading the shared isLoading flag and photos list.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class PhotoGalleryLoader {
    public GridView gridView;
    public Context context;
    public SelectionCallback listener;
    /**
     * True from loadBucket until the task's onPostExecute; taps are ignored meanwhile so a
     * position can't index into a list that is about to be replaced.
     */
    public boolean isLoading = false;
    /**
     * Each entry is a map built by createAlbumEntry; only its "path" key is read here. A grid
     * position matches a list index because the adapter is built on this same list.
     */
    public ArrayList<HashMap<String, String>> photos;
    public LoadPhotosTask loadTask;
    public String bucketName;
    /**
     * Scroll state saved by loadBucket before a reload and restored once the new adapter is set.
     */
    public Parcelable gridState;

    /**
     * Marker for the screen that receives the photos picked from the grid.
     */
    public interface SelectionCallback {
    }


    public PhotoGalleryLoader(final Context context, GridView gridView, final SelectionCallback callback) {
        this.context = context;
        this.gridView = gridView;
        this.listener = callback;

        photos = new ArrayList<>();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isLoading) return;

                // make sure image is loaded (tag equals "image_ready")
                ImageView image = (ImageView) view.findViewById(com.melmerel.mvsocial.video.maker.R.id.image);
                // This tag is set by loadThumbnail only when the ImageView already held a
                // drawable, so cells still loading can't be selected.
                Object tag = image.getTag(com.melmerel.mvsocial.video.maker.R.id.image);

                if (tag == null || !tag.equals("image_ready")) return;

                Drawable drawable = image.getDrawable();
                if (drawable == null) return;

                if (null != callback) {
                    final String destinationPath = photos.get(position).get("path");

                    // The callback must be a PhotoSelectionActivity; this cast sits outside the
                    // try below, so any other type throws here.
                    PhotoSelectionActivity selectionActivity = ((PhotoSelectionActivity) callback);

                    if (!selectionActivity.reachedPhotoLimit()) {
                        try {
                            BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
                            // With inJustDecodeBounds only the header is read: outWidth and
                            // outHeight are filled and no bitmap is allocated, and a file that
                            // can't be decoded leaves them at -1.
                            bmpFactoryOptions.inJustDecodeBounds = true;

                            BitmapFactory.decodeFile(destinationPath, bmpFactoryOptions);
                            int srcWidth = bmpFactoryOptions.outWidth;
                            int srcHeight;

                            try {
                                srcHeight = bmpFactoryOptions.outHeight;
                            } catch (Exception e) {
                                srcHeight = 0;
                            }

                            // Rejects failed decodes (-1) and images under 3 pixels on a side,
                            // e.g. a 2x800 strip or an unreadable file.
                            if (srcWidth < 3 || srcHeight < 3) {
                                Toast.makeText(selectionActivity, "This file is unusable, please try with another one", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // The cell shrinks to 90% over 90 ms and then
                            // SelectionAnimationEndAction runs; the photo is added to the strip
                            // right away, without waiting for the animation.
                            SelectionAnimationEndAction c = new SelectionAnimationEndAction(selectionActivity, view);

                            view.animate()
                                    .scaleX(0.9f)
                                    .scaleY(0.9f)
                                    .setDuration(90)
                                    .withEndAction(c)
                                    .start();

                            selectionActivity.photoStrip.addPhoto(destinationPath, drawable);
                        } catch (Exception ex) {
                        }
                    }
                }
            }
        });
    }


    /**
     * Adapter over the loaded list; getItem and getItemId both return the position itself rather
     * than the map.
     */
    public class PhotoAdapter extends BaseAdapter {
        public ArrayList<HashMap<String, String>> items;

        public PhotoAdapter(ArrayList<HashMap<String, String>> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call, ignoring convertView, so each bind also
            // restarts the thumbnail load at 200 pixels.
            View view = LayoutInflater.from(context).inflate(com.melmerel.mvsocial.video.maker.R.layout.photos_gallery_photos_gird_item, parent, false);

            loadThumbnail(context, (String) items.get(position).get("path"), (ImageView) view.findViewById(com.melmerel.mvsocial.video.maker.R.id.image), 200);

            return view;
        }
    }

    public class LoadPhotosTask extends AsyncTask {
        public ArrayList<HashMap<String, String>> newValue = new ArrayList<>();

        @Override
        public Object doInBackground(Object[] args) {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri uriInternal = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            String selection = null;
            String[] selectionArgs = null;

            // A null bucket or "All Photos" means no filter, so every external image is listed.
            if (bucketName != null && !bucketName.equals("All Photos")) {
                selection = "bucket_display_name = ?";
                selectionArgs = new String[]{bucketName};
            }

            String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED};
            // Sorted by date added, oldest first; the list is reversed after the loop so the
            // newest photo comes first.
            final Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, MediaStore.Images.Media.DATE_ADDED);

            // Stops early once cancelled, so a superseded query doesn't walk the whole cursor.
            while (cursor.moveToNext() && !this.isCancelled()) {
                String absolutePathOfImage = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                String nameOfAlbum = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                String album_added_date = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));

                try {
                    // A row on which createAlbumEntry or formatDate throws is dropped, so the list
                    // can be shorter than the cursor.
                    newValue.add(AppUtils.createAlbumEntry(nameOfAlbum, absolutePathOfImage, album_added_date, AppUtils.formatDate(album_added_date), null));
                } catch (Exception ex) {
                }
            }

            cursor.close();

            Collections.reverse(newValue);

            return null;
        }

        @Override
        public void onPostExecute(Object photo) {
            // A cancelled task leaves photos and the adapter alone, so a stale load never
            // overwrites a newer bucket's results.
            if (!this.isCancelled()) {
                photos = newValue;

                if (photos.size() > 0) {
                    gridView.setAdapter(new PhotoAdapter(photos));
                } else {
                    // An empty result clears the adapter instead of installing an empty one.
                    gridView.setAdapter(null);
                }

                if (gridState != null) {
                    gridView.onRestoreInstanceState(gridState);
                }

                if (null != listener) {
                    // Closes the album list once an album has been picked and its photos are
                    // shown.
                    if (((PhotoSelectionActivity) listener).albumPicker.albumSelected) {
                        ((PhotoSelectionActivity) listener).albumPicker.hideAlbumList();
                    }
                }

                isLoading = false;
            }
        }
    }

    /**
     * Requests a square thumbnail of thumbnailSize pixels per side into the view; the ready tag is
     * set only if the view has a drawable right after into() returns, and any exception is
     * swallowed, leaving that cell unselectable.
     */
    public static void loadThumbnail(Context context, String destinationPath, final ImageView iamgeView, int thumbnailSize) {
        try {
            int y = thumbnailSize;

            ImageRequestBuilder request = ImageLoaderFactory.with(context).load(destinationPath);
            request.apply(new ResizeOptions().resize(y, y)).into(iamgeView);

            // Only a decoded image marks the cell ready.
            if (iamgeView.getDrawable() != null) {
                // Opaque white, with an alpha of FF, behind the image.
                iamgeView.setBackgroundColor(0xFFFFFFFF);
                iamgeView.setTag(com.melmerel.mvsocial.video.maker.R.id.image, "image_ready");
            }
        } catch (Exception ex) {
        }
    }

    public void loadBucket(String bucketName) {
        if (null != this.loadTask) {
            // cancel(true) may interrupt the running query, and the isCancelled check keeps its
            // result out of the grid.
            this.loadTask.cancel(true);
        }

        this.isLoading = false;

        // Saved before the new adapter replaces the list, so the scroll position survives the
        // reload.
        this.gridState = gridView.onSaveInstanceState();

        this.bucketName = bucketName;

        this.loadTask = new LoadPhotosTask();
        // AsyncTask.execute must be called from the main thread.
        this.loadTask.execute();

        // Set after execute, so taps stay blocked until onPostExecute clears the flag.
        this.isLoading = true;
    }
}
