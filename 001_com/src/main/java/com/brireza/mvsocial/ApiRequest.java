package com.brireza.mvsocial;

/**
 * A playback request: whether the position and the state are reset, and the state it asks for.
 */
public final class ApiRequest {
    public final boolean resetPosition;
    public final boolean resetState;
    public final int playbackState;

    public ApiRequest(boolean resetPosition, boolean resetState, int playbackState) {
        this.resetPosition = resetPosition;
        this.resetState = resetState;
        this.playbackState = playbackState;
    }
}
