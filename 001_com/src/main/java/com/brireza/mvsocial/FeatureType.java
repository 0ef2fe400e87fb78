package com.brireza.mvsocial;

/**
 * The video maker's features, in tab order. Each id names a store pack too
 * ("store_pack_purchased_" + id); the watermark pack is -259 and the premium pack 10649.
 */
public enum FeatureType {
    MOTION(-251, "MOTION", "Motion"),
    ANIMATION(-252, "SLIDE", "Slides"),
    PARTICLE(-253, "EFFECT", "Effects"),
    FRAME(-254, "FRAME", "Frames"),
    FILTER(-255, "FILTER", "Filters"),
    MUSIC(-256, "MUSIC", "Music"),
    SPEED(-257, "SPEED", "Speed"),
    PHOTO(-258, "PHOTO", "Photos");

    public final int id;
    public final String title;
    public final String shortName;

    FeatureType(int id, String title, String shortName) {
        this.id = id;
        this.title = title;
        this.shortName = shortName;
    }
}
