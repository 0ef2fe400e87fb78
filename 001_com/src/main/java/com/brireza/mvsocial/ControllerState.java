package com.brireza.mvsocial;

import androidx.media2.common.MediaItem;

/**
 * The state of a controlled player: its requests, the last playback request, its state code, the
 * current item and its buffering state, and the listener that hears of changes.
 */
public class ControllerState {
    public final SessionRequests requests;
    public RequestToken requestToken;
    public Object listener;
    public int state;
    public MediaItem currentMediaItem;
    public int bufferingState;

    public ControllerState(SessionRequests requests) {
        this.requests = requests;
    }

    public int getState() {
        return state;
    }

    public MediaItem getCurrentMediaItem() {
        return currentMediaItem;
    }

    public ControllerInfo getControllerInfo() {
        return new ControllerInfo(bufferingState);
    }
}
