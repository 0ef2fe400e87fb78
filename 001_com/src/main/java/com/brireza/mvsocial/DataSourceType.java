package com.brireza.mvsocial;

/**
 * Where fetched data came from.
 */
public enum DataSourceType {
    /** From this device: memory, a file, an asset or a content provider. */
    LOCAL
}
