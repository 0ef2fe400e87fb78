package com.brireza.mvsocial;

/**
 * Dimension resource ids of the subtitle view.
 */
public final class DimenIds {
    public static final int subtitle_corner_radius = R.dimen.subtitle_corner_radius;
    public static final int subtitle_outline_width = R.dimen.subtitle_outline_width;
    public static final int subtitle_shadow_radius = R.dimen.subtitle_shadow_radius;
    public static final int subtitle_shadow_offset = R.dimen.subtitle_shadow_offset;
}
