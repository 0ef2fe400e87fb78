package com.brireza.mvsocial;

/**
 * The device's storage areas: the internal data directory and the external storage.
 */
public enum StorageType {
    INTERNAL,
    EXTERNAL
}
