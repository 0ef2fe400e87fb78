/*
 * Turns MediaStore video URIs into InputStreams of a decoded video frame. It only does this for
 * thumbnail-sized requests whose options set DURATION to -1, and every other request gets null.
 * The factory builds a new loader on each call, and each loader keeps the application context.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class VideoUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public VideoUriLoader(Context context) {
        // Keeps only the application context, so the loader holds no reference to a shorter-lived
        // context such as an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public boolean handles(Uri uri) {
        // Needs a MediaStore URI with a path segment exactly equal to "video".
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height,
                                               DecodeOptions options) {
        // The size check comes first, so a request that is not thumbnail-sized never reads the
        // options.
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            return null;
        }
        Long isCacheable = options.get(MediaOptions.DURATION);

        // A missing DURATION or any value other than -1, such as 0, falls through and returns
        // null.
        if ((isCacheable != null && isCacheable == -1)) {
            return new LoadData<>(new ObjectKey(uri), VideoFrameDecoder
                    .createFetcher(appContext, uri, new VideoFrameDecoder.ContentResolverWrapper(appContext.getContentResolver())));
        }
        return null;
    }

    public static class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        public VideoUriLoaderFactory(Context context) {
            // Stores the context as given; the application context is taken in VideoUriLoader's
            // constructor.
            this.appContext = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> buildModelLoader(MultiModelRegistry multiFactory) {
            return new VideoUriLoader(appContext);
        }

    }
}
