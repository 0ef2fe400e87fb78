package com.brireza.mvsocial;

/**
 * Owns EntryGroups.
 */
public interface EntryOwner {
}
