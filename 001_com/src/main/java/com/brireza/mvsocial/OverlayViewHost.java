package com.brireza.mvsocial;

/**
 * Hosts an overlay that RevealOnClickListener shows.
 */
public interface OverlayViewHost {
}
