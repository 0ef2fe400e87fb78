package com.brireza.mvsocial;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A loader for {@link Uri}s that delegates to a loader for {@code ImageUrl} models
 * to handle only http(s) {@link Uri}s.
 *
 * @param <Data> The type of data that will eventually be retrieved (ie InputStream).
 */
public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Matching is exact. getScheme() returns the scheme as written, so "HTTP" is rejected, and so
     * is a relative Uri, whose scheme is null. HashSet returns false for null rather than
     * throwing.
     */
    public static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    public final ModelLoader<ImageUrl, Data> loader;

    public HttpUriLoader(ModelLoader<ImageUrl, Data> loader) {
        this.loader = loader;
    }

    @Override
    public boolean handles(Uri model) {
        String scheme = model.getScheme();
        return SUPPORTED_SCHEMES.contains(scheme);
    }

    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height, DecodeOptions options) {
        // The whole Uri string, including query and fragment, is passed on unchanged.
        ImageUrl url = new ImageUrl(model.toString());
        return loader.buildLoadData(url, width, height, options);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public ModelLoader<Uri, InputStream> buildModelLoader(MultiModelRegistry multiModelLoaderFactory) {
            return new HttpUriLoader<>(multiModelLoaderFactory.build(ImageUrl.class, InputStream.class));
        }
    }
}
