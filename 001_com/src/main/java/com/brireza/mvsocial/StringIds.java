package com.brireza.mvsocial;

/**
 * Strings of the ADOP screens.
 */
public final class StringIds {
    public static final int reward_loading = R.string.reward_loading;
}
