package com.brireza.mvsocial;

/**
 * A child of an EntryGroup; level 0 marks a root entry.
 */
public class ChildEntry {
    public int level;
}
