package com.brireza.mvsocial;

import androidx.media2.exoplayer.external.Format;

/**
 * Events a renderer reports to the player.
 */
public final class RendererEvents {

    /** Listener of a renderer's events. */
    public interface EventListener {
        void onInputFormatChanged(Format format);
    }

    /** The listener that a renderer's events go to. */
    public static final class PlayerEventListeners {
        public final EventListener eventListener;

        public PlayerEventListeners(EventListener eventListener) {
            this.eventListener = eventListener;
        }
    }
}
