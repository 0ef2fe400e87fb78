package com.brireza.mvsocial;

/**
 * Marks types that keep no state, so one shared instance serves every caller.
 */
public interface StatelessMarker {
}
