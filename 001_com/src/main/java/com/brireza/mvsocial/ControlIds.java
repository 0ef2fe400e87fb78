package com.brireza.mvsocial;

/**
 * View ids of the player's control buttons.
 */
public final class ControlIds {
    public static final int ffwd = R.id.ffwd;
}
