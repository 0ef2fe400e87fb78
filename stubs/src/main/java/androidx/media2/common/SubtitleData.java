package androidx.media2.common;

/**
 * Stand-in for androidx.media2's SubtitleData (media2 is not served): one subtitle sample, handed
 * on to the player's callbacks as it is.
 */
public final class SubtitleData {
}
