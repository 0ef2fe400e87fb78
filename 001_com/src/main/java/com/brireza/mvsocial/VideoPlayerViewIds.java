/*
 * Holds fixed integer view IDs, each marked @IdRes so lint accepts them wherever a view ID
 * resource is expected.
 */
package com.brireza.mvsocial;

import androidx.annotation.IdRes;

/**
 * Values are literals rather than R.id references, so each must equal the number the resource
 * build assigns to that view.
 */
public final class VideoPlayerViewIds {

    @IdRes
    public static final int closeView = 2131230905;

    @IdRes
    public static final int count_down = 2131230925;

    @IdRes
    public static final int endCardLayout = 2131230966;

    @IdRes
    public static final int endCardView = 2131230967;

    @IdRes
    public static final int ic_context_icon = 2131231058;

    @IdRes
    public static final int muteView = 2131231178;

    @IdRes
    public static final int replayView = 2131231259;

    @IdRes
    public static final int skipView = 2131231322;

    @IdRes
    public static final int textureView = 2131231402;

    @IdRes
    public static final int tv_context_text = 2131231432;

    @IdRes
    public static final int videoPlayerLayout = 2131231450;

    @IdRes
    public static final int view_progress_bar = 2131231473;

    @IdRes
    public static final int view_progress_text = 2131231474;
}
