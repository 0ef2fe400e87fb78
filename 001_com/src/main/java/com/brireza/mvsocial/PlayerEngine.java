package com.brireza.mvsocial;

/**
 * The player engine's types; {@link Track} is the base of a track's description.
 */
public abstract class PlayerEngine {

    /** A track of the media being played. */
    public abstract static class Track {
    }
}
