package com.brireza.mvsocial;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One image to load: from a URL or a drawable, with its transformations and its fit in the view.
 * The image is fetched and decoded on a worker thread and handed over on the main thread.
 */
public class ImageRequest {
    /** Hears an image loaded without a view. */
    public interface ImageLoadCallback {
        void onLoaded(Bitmap bitmap, ImageLoader.Result result);

        void onPrepare(Drawable drawable);

        void onError(Exception e, Drawable drawable);
    }

    /** Changes a loaded image before it is shown. */
    public interface Transformation {
        Bitmap transform(Bitmap source);
    }

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final ImageLoader loader;
    public final String url;
    public final int resId;
    public final ImageOptions.Builder options = new ImageOptions.Builder();
    public final List<Transformation> transformations = new ArrayList<>();
    // Wait for the view's size, skip the fade-in, skip the memory cache: this loader has neither a
    // fade nor a memory cache, so they change nothing here.
    public boolean deferred;
    public boolean noFade;
    public boolean skipMemory;
    public boolean fit;

    public ImageRequest(ImageLoader loader, String url, int resId) {
        this.loader = loader;
        this.url = url;
        this.resId = resId;
    }

    public ImageRequest centerInside() {
        if (options.centerCrop) {
            throw new IllegalStateException("Center inside can not be used after calling centerCrop");
        }
        options.centerInside = true;
        return this;
    }

    public ImageRequest centerCrop() {
        if (options.centerInside) {
            throw new IllegalStateException("Center crop can not be used after calling centerInside");
        }
        options.centerCrop = true;
        return this;
    }

    public ImageRequest fit() {
        fit = true;
        return this;
    }

    /** Loads the image afresh, past any cache. */
    public ImageRequest prepare() {
        skipMemory = true;
        return this;
    }

    public ImageRequest transform(Transformation transformation) {
        transformations.add(transformation);
        return this;
    }

    public void into(ImageView view) {
        into(view, null);
    }

    public void intoWithCallback(ImageView view, ImageLoadListener callback) {
        into(view, callback);
    }

    public void into(final ImageView view, final ImageLoadListener callback) {
        if (options.centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (options.centerInside) {
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else if (fit) {
            view.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        start(new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap, ImageLoader.Result result) {
                view.setImageBitmap(bitmap);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onPrepare(Drawable drawable) {
            }

            @Override
            public void onError(Exception e, Drawable drawable) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    public void listen(ImageLoadCallback target) {
        start(target);
    }

    private void start(final ImageLoadCallback target) {
        target.onPrepare(null);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Exception error = null;
                try {
                    bitmap = decode();
                    for (Transformation transformation : transformations) {
                        bitmap = transformation.transform(bitmap);
                    }
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap loaded = bitmap;
                final Exception failure = error;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded != null) {
                            target.onLoaded(loaded, resId != 0 ? ImageLoader.Result.DISK : ImageLoader.Result.NETWORK);
                        } else {
                            target.onError(failure, null);
                        }
                    }
                });
            }
        });
    }

    private Bitmap decode() throws IOException {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        if (loader.bitmapConfig != null) {
            decodeOptions.inPreferredConfig = loader.bitmapConfig;
        }
        Bitmap bitmap;
        if (resId != 0) {
            bitmap = BitmapFactory.decodeResource(loader.context.getResources(), resId, decodeOptions);
        } else {
            if (TextUtils.isEmpty(url)) {
                throw new IOException("No image url");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            try {
                InputStream in = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(in, null, decodeOptions);
                in.close();
            } finally {
                connection.disconnect();
            }
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + (resId != 0 ? "resource " + resId : url));
        }
        return bitmap;
    }
}
