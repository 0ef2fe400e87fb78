package com.brireza.mvsocial;

public final class StyleResources {
    public static final int ThemeDim = R.style.ThemeDim;
}
