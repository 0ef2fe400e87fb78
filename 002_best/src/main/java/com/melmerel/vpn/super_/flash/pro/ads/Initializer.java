package com.melmerel.vpn.super_.flash.pro.ads;

import android.content.Context;

/** The app's ad start-up. Ads are a service that is not rebuilt: this stand-in starts none. */
public class Initializer {
    public static void init(Context context) {
    }
}
