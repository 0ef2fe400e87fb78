package androidx.media2.common;

/**
 * Stand-in for androidx.media2's MediaItem (media2 is not served): one item of a player's
 * playlist, compared by identity.
 */
public class MediaItem {
}
