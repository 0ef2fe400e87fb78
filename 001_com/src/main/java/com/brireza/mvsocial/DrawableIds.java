package com.brireza.mvsocial;

/**
 * Drawables of the ADOP screens.
 */
public final class DrawableIds {
    public static final int icon_arrow_down = R.drawable.icon_arrow_down;
}
