/*
 * Cancellable loaders of T that may throw IOException, plus their factories.
 */
package com.brireza.mvsocial;

import java.io.IOException;

public interface Loader<T> {
  T load() throws IOException;

  void cancel();

  interface LoaderFactory<T> {
    Loader<T> createLoader(T data);

    Class<T> getDataClass();
  }
}
