package com.brireza.mvsocial;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Fetches an asset of the app: open reads it as the subclass's data type, close2 frees it at
 * cleanup.
 */
public abstract class AssetLoader<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public AssetLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(Priority priority, Callback<? super T> callback) {
        try {
            data = open(assetManager, assetPath);
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }
        try {
            close2(data);
        } catch (IOException ignored) {
            // Nothing is left to free.
        }
    }

    @Override
    public void cancel() {
        // Opening an asset can't be stopped halfway.
    }

    @Override
    public DataSourceType getDataSource() {
        return DataSourceType.LOCAL;
    }

    public abstract T open(AssetManager assetManager, String assetPath) throws IOException;

    public abstract void close2(T data) throws IOException;
}
