package com.brireza.mvsocial;

public final class StringResources {
    public static final int fennera_won = R.string.fennera_won;
}
