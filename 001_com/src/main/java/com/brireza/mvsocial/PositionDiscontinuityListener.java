/*
 * Hands the discontinuity reason stored in a playback state to a listener supplied by the
 * ListenerHub, through onPositionDiscontinuity.
 */
package com.brireza.mvsocial;

public final class PositionDiscontinuityListener implements ListenerHub.Call {
    public final ApiClient.PlaybackState playbackState;

    @Override
    public void notifyPositionDiscontinuity(PlaybackEvents.Listener listener) {
        listener.onPositionDiscontinuity(this.playbackState.discontinuityReason);
    }

    public PositionDiscontinuityListener(ApiClient.PlaybackState playbackState) {
        this.playbackState = playbackState;
    }
}
