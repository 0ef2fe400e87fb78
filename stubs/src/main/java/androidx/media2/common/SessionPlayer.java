package androidx.media2.common;

import android.media.MediaFormat;

/**
 * Stand-in for androidx.media2's SessionPlayer (media2 is not served): the base of a player, with
 * the callback a player's listeners implement and the description of one track.
 */
public abstract class SessionPlayer {

    /** Listener of a player's events; every method does nothing unless overridden. */
    public abstract static class PlayerCallback {
        public void onPlayerStateChanged(SessionPlayer player, int playerState) {
        }

        public void onBufferingStateChanged(SessionPlayer player, MediaItem item, int buffState) {
        }

        public void onCurrentMediaItemChanged(SessionPlayer player, MediaItem item) {
        }

        public void onSubtitleData(SessionPlayer player, MediaItem item, TrackInfo track, SubtitleData data) {
        }
    }

    /** One track of a media item: its id, type and format. */
    public static class TrackInfo {
        public final int id;
        public final MediaItem mediaItem;
        public final int trackType;
        public final MediaFormat format;

        public TrackInfo(int id, MediaItem mediaItem, int trackType, MediaFormat format) {
            this.id = id;
            this.mediaItem = mediaItem;
            this.trackType = trackType;
            this.format = format;
        }
    }
}
