package com.brireza.mvsocial;

/**
 * Options for loading video media.
 */
public final class MediaOptions {
    /** The time of the video frame to take, in microseconds; -1 leaves the choice to the decoder. */
    public static final DecodeOptions.Option<Long> DURATION = new DecodeOptions.Option<>("com.brireza.mvsocial.MediaOptions.DURATION");
}
