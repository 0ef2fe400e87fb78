package com.brireza.mvsocial;

/**
 * An engine event about a media item: its code and value.
 */
public final class MediaEventInfo {
    public final int what;
    public final int extra;

    public MediaEventInfo(int what, int extra) {
        this.what = what;
        this.extra = extra;
    }
}
