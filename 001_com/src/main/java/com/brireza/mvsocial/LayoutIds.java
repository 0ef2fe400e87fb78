package com.brireza.mvsocial;

/**
 * Layouts of the ADOP screens.
 */
public final class LayoutIds {
    public static final int activity_arpm = R.layout.activity_arpm;
    public static final int adop_reward_portrait = R.layout.adop_reward_portrait;
    public static final int adop_reward_card = R.layout.adop_reward_card;
}
