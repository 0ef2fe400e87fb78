package com.brireza.mvsocial;

/**
 * Marks plain data objects, such as ItemInfo, that are handed between components.
 */
public interface ParcelableData {
}
