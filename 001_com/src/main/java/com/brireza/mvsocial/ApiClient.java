package com.brireza.mvsocial;

import android.os.Handler;

/**
 * The player's client: it makes playback requests, sends messages to the internal player and
 * keeps the playback state of the last request it executed.
 */
public class ApiClient {
    public final InternalPlayer internalPlayer;
    public ApiRequest pendingRequest;
    public boolean busy;
    public int requestCount;
    public PlaybackState playbackState;

    public ApiClient(Handler handler) {
        this.internalPlayer = new InternalPlayer(handler);
    }

    public ApiRequest createRequest(boolean resetPosition, boolean resetState, int playbackState) {
        return new ApiRequest(resetPosition, resetState, playbackState);
    }

    /** Makes the request the current playback state. */
    public void execute(ApiRequest request, boolean positionDiscontinuity, int discontinuityReason,
            int timelineChangeReason, boolean seekProcessed) {
        playbackState = new PlaybackState(request, positionDiscontinuity, discontinuityReason);
    }

    /** The internal player, reached through its handler. */
    public static final class InternalPlayer {
        public final Handler handler;

        public InternalPlayer(Handler handler) {
            this.handler = handler;
        }
    }

    /** The playback state after a request, with why the position jumped. */
    public static final class PlaybackState {
        public final ApiRequest request;
        public final boolean positionDiscontinuity;
        public final int discontinuityReason;

        public PlaybackState(ApiRequest request, boolean positionDiscontinuity, int discontinuityReason) {
            this.request = request;
            this.positionDiscontinuity = positionDiscontinuity;
            this.discontinuityReason = discontinuityReason;
        }
    }
}
