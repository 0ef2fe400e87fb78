package com.brireza.mvsocial;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes one frame of a video as an image: the fetcher opens the video through the content
 * resolver, lets MediaMetadataRetriever pick a representative frame and hands it on as a JPEG
 * stream.
 */
public final class VideoFrameDecoder {

    public static DataFetcher<InputStream> createFetcher(Context context, Uri uri, ContentResolverWrapper resolver) {
        return new FrameFetcher(uri, resolver);
    }

    public static final class ContentResolverWrapper {
        public final ContentResolver resolver;

        public ContentResolverWrapper(ContentResolver resolver) {
            this.resolver = resolver;
        }

        public ParcelFileDescriptor openFileDescriptor(Uri uri) throws FileNotFoundException {
            return resolver.openFileDescriptor(uri, "r");
        }
    }

    public static final class FrameFetcher implements DataFetcher<InputStream> {
        public final Uri uri;
        public final ContentResolverWrapper resolver;

        public FrameFetcher(Uri uri, ContentResolverWrapper resolver) {
            this.uri = uri;
            this.resolver = resolver;
        }

        @Override
        public void loadData(Priority priority, Callback<? super InputStream> callback) {
            InputStream frame;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri)) {
                retriever.setDataSource(descriptor.getFileDescriptor());
                Bitmap bitmap = retriever.getFrameAtTime();
                if (bitmap == null) {
                    throw new IOException("No frame in " + uri);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                frame = new ByteArrayInputStream(out.toByteArray());
            } catch (IOException | RuntimeException e) {
                callback.onLoadFailed(e);
                return;
            } finally {
                try {
                    retriever.release();
                } catch (IOException ignored) {
                    // The retriever is done with either way.
                }
            }
            callback.onDataReady(frame);
        }

        @Override
        public void cleanup() {
            // The frame is held in memory; nothing stays open.
        }

        @Override
        public void cancel() {
            // A frame being taken can't be stopped halfway.
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSourceType getDataSource() {
            return DataSourceType.LOCAL;
        }
    }
}
