package com.brireza.mvsocial;

/**
 * Fetches the data of one load and hands it to the callback; cleanup frees what it opened.
 */
public interface DataFetcher<T> {
    void loadData(Priority priority, Callback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    DataSourceType getDataSource();

    interface Callback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
