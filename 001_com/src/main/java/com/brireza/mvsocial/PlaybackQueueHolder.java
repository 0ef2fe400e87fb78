package com.brireza.mvsocial;

/**
 * Holds the playback controller whose queue its tasks reset.
 */
public class PlaybackQueueHolder {
    public final MediaPlaybackController controller;

    public PlaybackQueueHolder(MediaPlaybackController controller) {
        this.controller = controller;
    }

    /** A task on the controller: its type, and whether it is the last of its run. */
    public abstract class ControllerCallback implements Runnable {
        public final int taskType;
        public final boolean isLastExecution;

        public ControllerCallback(int taskType, boolean isLastExecution) {
            this.taskType = taskType;
            this.isLastExecution = isLastExecution;
        }

        public abstract void onReset();

        @Override
        public void run() {
            onReset();
        }
    }
}
