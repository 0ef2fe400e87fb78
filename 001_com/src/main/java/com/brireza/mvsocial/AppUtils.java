package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shared helpers of the screens: network checks, dialogs, view sizes and the memories folder.
 */
public class AppUtils {
    /** Height of the status bar in pixels, read by the splash screen. */
    public static int statusBarHeight;
    /** One toast reused for every short message. */
    public static Toast toast;
    /** The dialog being shown, coloured by DialogButtonColorizer. */
    public static AppAlertDialog alertDialog;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /** Ads show only while no store pack that removes them was bought. */
    public static boolean canShowAds(Context context) {
        AppPreferences prefs = new AppPreferences(context);
        return !prefs.getBoolean("store_pack_purchased_10649", false)
                && !prefs.getBoolean("store_pack_purchased_-259", false);
    }

    public static void setViewSize(View view, float width, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams((int) width, (int) height);
        } else {
            params.width = (int) width;
            params.height = (int) height;
        }
        view.setLayoutParams(params);
    }

    public static void showMessageDialog(Context context, String title, String message, String button) {
        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(context);
        builder.params.f = title;
        builder.params.h = message;
        builder.params.i = button;
        alertDialog = builder.create();
        alertDialog.show();
    }

    public static void showAlert(Context context, String title, String message, String button) {
        showMessageDialog(context, title, message, button);
    }

    public static void showNoInternetDialog(Context context) {
        showMessageDialog(context, "No Internet", "Please check your internet connection and try again.", "OK");
    }

    public static void showNoNetworkAlert(Context context) {
        showNoInternetDialog(context);
    }

    public static void showNoNetwork(Context context) {
        Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
    }

    /** Positive answers 1 through DialogClickListener; the negative button only closes. */
    public static void showConfirmDialog(Context context, String title, String message, String positive, String negative, ConfirmDialog listener) {
        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(context);
        builder.params.f = title;
        builder.params.h = message;
        builder.params.i = positive;
        builder.params.j = new DialogClickListener(listener);
        builder.params.k = negative;
        alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogButtonColorizer());
        alertDialog.show();
    }

    /** The app's own files folder. */
    public static String getAppFolder(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /** Folder holding one sub-folder per saved video. */
    public static String getMemoriesRoot(Context context) {
        File dir = new File(context.getFilesDir(), "Memories");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static long getFolderSize(String path) {
        File file = new File(path);
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child.getAbsolutePath());
            }
        }
        return size;
    }

    public static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /** The Fennera ad code's settings, kept in the preferences named after the package. */
    private static SharedPreferences fenneraPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return fenneraPrefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        fenneraPrefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return fenneraPrefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        fenneraPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return fenneraPrefs(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        fenneraPrefs(context).edit().putLong(key, value).apply();
    }

    /** A GET of the url, or a form POST of the params when there are any. */
    public static HttpCall createCall(Context context, String url, Map<String, String> params) {
        return new AppHolder(url, params);
    }

    /** The value between from and to at t (0 gives from, 1 gives to). */
    public static float lerp(float from, float to, float t) {
        return from + (to - from) * t;
    }

    /** Accelerate-decelerate curve: 0 gives 0, 0.5 gives 0.5, 1 gives 1. */
    public static float ease(float t) {
        return (float) (1.0 - Math.cos(Math.PI * t)) / 2.0F;
    }

    /** Root of the shared storage, where the app keeps its MVsocial folder. */
    public static String getStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The folder name inside parent, made when it is missing. */
    public static File getDirectory(String parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir;
    }

    public static void copyFile(File source, File target) throws IOException {
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[65536];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /** Milliseconds as m:ss, e.g. 75000 gives "1:15". */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Opens this app's page in the system settings. */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** The folder that holds one folder per made video (the memories). */
    public static File getStorageDir(Activity activity) {
        return new File(getMemoriesRoot(activity));
    }

    /** A video's own folder inside dir, made when it is missing. */
    public static File getOutputFolder(File dir, String name) {
        return getDirectory(dir.getAbsolutePath(), name);
    }

    /** Gives the view a fixed pixel size in its layout params, as the slideshow reads them. */
    public static void layoutViews(View view, int width, int height) {
        view.getLayoutParams().width = width;
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    /** A random number from min to max, both included. */
    public static int randomInt(int min, int max) {
        return min + new java.util.Random().nextInt(max - min + 1);
    }

    /** The session's work folder, holding one folder per picked photo. */
    public static String getWorkDirectoryPath(Context context) {
        return new File(context.getFilesDir(), "work").getAbsolutePath();
    }

    /** The session's temporary folder. */
    public static String getTempDirectoryPath(Context context) {
        return new File(context.getCacheDir(), "temp").getAbsolutePath();
    }

    /** The path of the newest photo in the album named albumName, or null when it has none. */
    public static String findThumbnailPath(Context context, String albumName) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?",
                new String[]{albumName}, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Today's date, such as "20210305". */
    public static String getToday() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** A time in seconds since 1970, as MediaStore keeps it, as a date such as "05 Mar 2021". */
    public static String formatDate(String timestamp) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date(Long.parseLong(timestamp) * 1000L));
    }

    /** One album or photo of the gallery lists; "timestamp" is what the lists sort by. */
    public static HashMap<String, String> createAlbumEntry(String albumName, String path, String timestamp, String date, String info) {
        HashMap<String, String> entry = new HashMap<>();
        entry.put("album_name", albumName);
        entry.put("path", path);
        entry.put("timestamp", timestamp);
        entry.put("date", date);
        entry.put("info", info);
        return entry;
    }

    /** The whole file as text. */
    public static String readFileToString(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * overlay drawn over base at alpha (0 to 1) into output, or into a new bitmap when output is
     * null; at full alpha the overlay itself.
     */
    public static Bitmap blendBitmaps(Bitmap base, Bitmap overlay, Bitmap output, float alpha) {
        if (alpha >= 1f) {
            return overlay;
        }
        Bitmap result = output != null ? output : Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Rect bounds = new Rect(0, 0, result.getWidth(), result.getHeight());
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(base, null, bounds, paint);
        paint.setAlpha(Math.round(Math.max(0f, alpha) * 255));
        canvas.drawBitmap(overlay, null, bounds, paint);
        return result;
    }
}
