package androidx.media2.exoplayer.external;

/**
 * Stand-in for the ExoPlayer copy inside androidx.media2 (not served): the format of a track,
 * compared by identity.
 */
public final class Format {
}
