/*
 * Holds a StorageHelper built once from the given Context.
 */
package com.brireza.mvsocial;

import android.content.Context;

public class ResourceHolder {
  public final StorageHelper storage;

  public ResourceHolder(Context context) {
    this.storage = new StorageHelper(context);
  }
}
