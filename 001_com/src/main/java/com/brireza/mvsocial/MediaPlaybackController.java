package com.brireza.mvsocial;

/**
 * Controls playback of a playlist through the player's requests.
 */
public class MediaPlaybackController {
    public final SessionRequests player;
    public final PlaylistController playlist;
    public boolean busy;

    public MediaPlaybackController(SessionRequests player, BaseMediaSource source) {
        this.player = player;
        this.playlist = new PlaylistController(player, source);
    }

    /** The playlist's source and the requests that play it. */
    public static final class PlaylistController {
        public final SessionRequests requests;
        public final BaseMediaSource source;

        public PlaylistController(SessionRequests requests, BaseMediaSource source) {
            this.requests = requests;
            this.source = source;
        }
    }
}
