package com.brireza.mvsocial;

/**
 * Controls a player: its playlist wrapper and its playback controller. Tasks run against both.
 */
public class MediaController2 {
    public final PlayerWrapper player;
    public final MediaPlaybackController playbackController;

    public MediaController2(PlayerWrapper player, MediaPlaybackController playbackController) {
        this.player = player;
        this.playbackController = playbackController;
    }

    /** Hears one player event. */
    public interface Listener {
        void onEvent(PlayerEventSource.PlayerEvent event);
    }

    /** A task on the player: its message code, and whether the caller waits for it. */
    public abstract class ControllerCallback implements Runnable {
        public final int messageCode;
        public final boolean waitForCompletion;

        public ControllerCallback(int messageCode, boolean waitForCompletion) {
            this.messageCode = messageCode;
            this.waitForCompletion = waitForCompletion;
        }

        public abstract void process();

        @Override
        public void run() {
            process();
        }
    }
}
