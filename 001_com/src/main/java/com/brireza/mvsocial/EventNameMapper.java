package com.brireza.mvsocial;

/** Maps a logged event name to the name it is forwarded under. */
public final class EventNameMapper {
    /** Internal names carry a leading underscore; the plain name is forwarded. */
    public static String map(String name) {
        return name.startsWith("_") ? name.substring(1) : name;
    }
}
