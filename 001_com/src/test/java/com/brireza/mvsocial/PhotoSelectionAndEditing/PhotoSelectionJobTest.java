package com.brireza.mvsocial.PhotoSelectionAndEditing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.brireza.mvsocial.AppUtils;
import com.brireza.mvsocial.VideoMakerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Picking photos: albums and the 4-column grid come from MediaStore, picks join the strip, import opens the video maker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSelectionJobTest {

    /** The device's MediaStore (the host's part): image rows in SQLite, selections wrapped in brackets as the platform does. */
    public static class DeviceMediaStore extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_data TEXT, bucket_display_name TEXT, date_modified INTEGER, date_added INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return db.rawQuery("SELECT " + String.join(",", projection) + " FROM images"
                    + (selection == null ? "" : " WHERE (" + selection + ")")
                    + (sort == null ? "" : " ORDER BY " + sort), args);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A JPEG photo of the given size and colour in album folder `album`, put into MediaStore. */
    public static String putPhoto(String album, String name, int w, int h, int color, long added) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getExternalFilesDir(null), "DCIM/" + album + "/" + name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, added);
        values.put(MediaStore.Images.Media.DATE_ADDED, added);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getAbsolutePath();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** The selection screen as Home opens it, with storage granted, once albums and photos have loaded. */
    public static PhotoSelectionActivity openSelection() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PhotoSelectionActivity screen = Robolectric.buildActivity(PhotoSelectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoSelectionActivity.class)).setup().get();
        waitFor(() -> !screen.albumPicker.loading && !screen.photoGridController.isLoading);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return screen;
    }

    /** Taps grid cell `position` as the user does. */
    public static void tapPhoto(PhotoSelectionActivity screen, int position) {
        AdapterView<?> grid = screen.photoGrid;
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, position);
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void deviceMediaStore() {
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    @Test
    public void picksFromAnAlbumShowsThemInTheStripAndImportsThem() throws Exception {
        putPhoto("Trip", "a.jpg", 800, 600, Color.RED, 100);
        putPhoto("Trip", "b.jpg", 600, 800, Color.GREEN, 200);
        String beach = putPhoto("Beach", "c.jpg", 640, 480, Color.BLUE, 300);

        PhotoSelectionActivity screen = openSelection();
        assertEquals(4, screen.photoGrid.getNumColumns());
        assertEquals(3, screen.photoGrid.getAdapter().getCount());
        // All Photos first, then the albums, newest first
        assertEquals(3, screen.albumList.getAdapter().getCount());
        assertEquals("Beach", screen.albumPicker.albums.get(1).get("album_name"));

        tapPhoto(screen, 0);
        tapPhoto(screen, 2);
        assertEquals(2, screen.photoStrip.photosLayout.getChildCount());
        assertEquals("Add Photos (2)", screen.topBar.titleText.getText().toString());
        assertEquals(beach, PhotoSelectionActivity.selectedPhotos.get(0).path);

        // a thumbnail tapped in the strip leaves it
        screen.photoStrip.photosLayout.getChildAt(1).performClick();
        assertEquals(1, PhotoSelectionActivity.selectedPhotos.size());

        // the album "Trip" shows its two photos
        screen.albumButton.performClick();
        screen.albumList.performItemClick(screen.albumList.getChildAt(2), 2, 2);
        waitFor(() -> !screen.photoGridController.isLoading);
        assertEquals("Trip", screen.albumNameView.getText().toString());
        assertEquals(2, screen.photoGrid.getAdapter().getCount());

        waitFor(() -> PhotoSelectionActivity.selectedPhotos.get(0).loaded);
        assertEquals(640, PhotoSelectionActivity.selectedPhotos.get(0).bitmap.getWidth());
        screen.topBar.actionButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoMakerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(screen.sessionId, next.getStringExtra("video_creation_folder_name"));

        // leaving asks first; DISCARD closes the screen and empties the work folder
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        assertFalse(new File(AppUtils.getWorkDirectoryPath(screen)).exists());
    }
}
