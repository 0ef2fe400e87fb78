/*
 * Applies one player event, whose code and value were captured at construction, to the session
 * state reached through the event; a ClassCastException results if the event is not a
 * SessionPlayerCallbacks.OwnerHandle. Codes 2 and 6 update the current playlist index under
 * callbacks.lock, then post callbacks or start preparation outside it. The other handled codes
 * post a callback or set an item state. After the switch, any code found in eventMap is also
 * dispatched, mapped, with the original value.
 */
package com.brireza.mvsocial;

import androidx.media2.common.MediaItem;

public class PlayerEventHandler implements MediaController2.Listener {
    public final MediaController2 controller;
    public final MediaItem mediaItem;
    public final int eventCode;
    public final int eventValue;

    public PlayerEventHandler(MediaController2 controller, MediaItem mediaItem, int eventCode,
            int eventValue) {
        this.controller = controller;
        this.mediaItem = mediaItem;
        this.eventCode = eventCode;
        this.eventValue = eventValue;
    }

    @Override
    public void onEvent(PlayerEventSource.PlayerEvent event) {
        SessionPlayerCallbacks.OwnerHandle sessionPlayer = (SessionPlayerCallbacks.OwnerHandle) event;
        MediaItem mediaItem = this.mediaItem;
        int what = this.eventCode;
        int extra = this.eventValue;
        switch (what) {
            case 2: {
                boolean itemChanged;
                MediaItem nextItem = null;
                // Only the comparison and the playlist bookkeeping run under the lock; callbacks
                // and the prepare task are issued after it is released.
                synchronized (sessionPlayer.callbacks.lock) {
                    itemChanged = sessionPlayer.callbacks.currentItem != mediaItem;
                    if (itemChanged) {
                        sessionPlayer.callbacks.currentIndex = sessionPlayer.callbacks.playlist.indexOf(mediaItem);
                        sessionPlayer.callbacks.resetCurrentItem();
                        // Read while still holding the lock, right after resetCurrentItem, so the
                        // value reflects that reset.
                        nextItem = sessionPlayer.callbacks.preparedItem;
                    }
                }
                if (itemChanged) {
                    sessionPlayer.callbacks.postCallback(new ItemChangeCallback(sessionPlayer, mediaItem));
                    if (nextItem != null) {
                        ItemPrepareTask prepareTask =
                                new ItemPrepareTask(sessionPlayer, sessionPlayer.callbacks.context, nextItem);
                        sessionPlayer.callbacks.schedule(prepareTask);
                    }
                }
                break;
            }
            case 6: {
                MediaItem nextItem;
                synchronized (sessionPlayer.callbacks.lock) {
                    sessionPlayer.callbacks.currentIndex = sessionPlayer.callbacks.playlist.indexOf(mediaItem);
                    nextItem = sessionPlayer.callbacks.preparedItem;
                }
                // With an item already prepared, playback continues and neither the state change
                // nor the prepared callback is posted.
                if (nextItem != null) {
                    sessionPlayer.callbacks.playCurrentItem();
                    break;
                }
                sessionPlayer.callbacks.setPlayerState(1);
                sessionPlayer.callbacks.postCallback(new PreparedCallback(sessionPlayer));
                break;
            }
            case 100:
                sessionPlayer.callbacks.postCallback(new PlayingCallback(sessionPlayer));
                sessionPlayer.callbacks.updateItemState(mediaItem, 1);
                break;
            case 704:
                // Only values of 100 or more change the state: 100 sets state 3, while 99 leaves
                // it as it was.
                if (extra >= 100) {
                    sessionPlayer.callbacks.updateItemState(mediaItem, 3);
                    break;
                }
                break;
            case 701:
                sessionPlayer.callbacks.updateItemState(mediaItem, 2);
                break;
            case 702:
                sessionPlayer.callbacks.updateItemState(mediaItem, 1);
                break;
            case 802:
                sessionPlayer.callbacks.postCallback(new IdleCallback(sessionPlayer));
        }
        // Runs for every code, handled or not, so a code with both a switch branch and an eventMap
        // entry produces both effects.
        if (SessionPlayerCallbacks.eventMap.containsKey(what)) {
            int event2 = SessionPlayerCallbacks.eventMap.get(what);
            sessionPlayer.callbacks.dispatchEvent(
                    new EventDispatchTask(sessionPlayer, mediaItem, event2, extra));
        }
    }
}
