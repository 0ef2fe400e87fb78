/*
 * Mutable holder that groups shared references, an Android context and two helpers that start as
 * null.
 */
package com.brireza.mvsocial;

import android.content.Context;

public class AppComponents{
    public RewardAdView primaryStore;
    public AdopSession settingsStore;
    public ArpmEntry repository;
    public Context context;
    public AdEntry firstHelper = null;
    public AdOptions secondHelper = null;
}
