package com.brireza.mvsocial;

/**
 * The player's event listeners; a {@link Call} delivers one event to each of them.
 */
public final class ListenerHub {

    /** Delivers one event to a listener. */
    public interface Call {
        void notifyPositionDiscontinuity(PlaybackEvents.Listener listener);
    }
}
