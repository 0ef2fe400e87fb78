package com.brireza.mvsocial;

import androidx.media2.common.MediaItem;

/**
 * Runs tasks against a controlled player's state and keeps the last item info it was told of.
 */
public class PlayerController {
    public final ControllerState state;
    public MediaItem infoItem;
    public ControllerInfo info;

    public PlayerController(ControllerState state) {
        this.state = state;
    }

    public void onInfoChanged(MediaItem mediaItem, ControllerInfo info) {
        this.infoItem = mediaItem;
        this.info = info;
    }

    /** A task on the player: its id, and whether it completes at once. */
    public abstract class ControllerCallback implements Runnable {
        public final int id;
        public final boolean complete;

        public ControllerCallback(int id, boolean complete) {
            this.id = id;
            this.complete = complete;
        }

        public abstract void dispatchResult();

        @Override
        public void run() {
            dispatchResult();
        }
    }
}
