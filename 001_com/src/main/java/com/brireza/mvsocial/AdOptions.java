package com.brireza.mvsocial;

/**
 * Settings an app gives an ad view before it loads: sound, child-directed requests, showing at
 * once when loaded, and the user id for server-side reward checks ("" for none).
 */
public class AdOptions {
    public boolean mute;
    public boolean childDirected;
    public boolean autoShow;
    public String userId = "";
}
