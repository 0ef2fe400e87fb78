package com.brireza.mvsocial;

public final class DrawableResources {
    public static final int interstitial_click_2 = R.drawable.interstitial_click_2;
    public static final int interstitial_click_3 = R.drawable.interstitial_click_3;
}
