package com.brireza.mvsocial;

import android.content.Context;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The session player over the media engine: its playlist and current item, its state, the
 * buffering state of each item, its tracks, and the callbacks that hear of changes on the
 * callback executor.
 */
public class SessionPlayerCallbacks extends SessionPlayer {
    /** Engine event codes that are also handed on to the callbacks as generic events. */
    public static final Map<Integer, Integer> eventMap = new HashMap<>();

    static {
        for (int code : new int[] {2, 6, 100, 701, 702, 704, 802}) {
            eventMap.put(code, code);
        }
    }

    public final Object lock = new Object();
    public final Context context;
    public final Executor callbackExecutor;
    public final Executor taskExecutor;
    public final List<SessionPlayer.PlayerCallback> playerCallbacks = new CopyOnWriteArrayList<>();
    public final List<MediaItem> playlist = new ArrayList<>();
    public final List<com.brireza.mvsocial.TrackInfo> tracks = new ArrayList<>();
    public final Map<MediaItem, Integer> bufferingStates = new HashMap<>();
    public MediaItem currentItem;
    public MediaItem preparedItem;
    public int currentIndex = -1;
    public int playerState;

    public SessionPlayerCallbacks(Context context, Executor callbackExecutor, Executor taskExecutor) {
        this.context = context;
        this.callbackExecutor = callbackExecutor;
        this.taskExecutor = taskExecutor;
    }

    /** Sets the current item from the current index, and the item after it as the next one. */
    public void resetCurrentItem() {
        boolean inList = currentIndex >= 0 && currentIndex < playlist.size();
        currentItem = inList ? playlist.get(currentIndex) : null;
        preparedItem = inList && currentIndex + 1 < playlist.size() ? playlist.get(currentIndex + 1) : null;
    }

    /** Moves playback on to the prepared item. */
    public void playCurrentItem() {
        synchronized (lock) {
            currentIndex = playlist.indexOf(preparedItem);
            resetCurrentItem();
        }
        setPlayerState(2);
    }

    public void setPlayerState(int state) {
        synchronized (lock) {
            playerState = state;
        }
    }

    public void updateItemState(MediaItem item, int state) {
        synchronized (lock) {
            Integer old = bufferingStates.put(item, state);
            if ((old != null && old == state) || item != currentItem) {
                return;
            }
        }
        postCallback(callback -> callback.onBufferingStateChanged(this, item, state));
    }

    /** Runs the notifier for each callback on the callback executor. */
    public void postCallback(SubtitleListener notifier) {
        for (SessionPlayer.PlayerCallback callback : playerCallbacks) {
            callbackExecutor.execute(() -> notifier.notifySubtitleData(callback));
        }
    }

    public void dispatchEvent(SubtitleListener notifier) {
        postCallback(notifier);
    }

    public void schedule(Runnable task) {
        taskExecutor.execute(task);
    }

    public com.brireza.mvsocial.TrackInfo findTrack(int index) {
        synchronized (lock) {
            return index >= 0 && index < tracks.size() ? tracks.get(index) : null;
        }
    }

    public SessionPlayer.TrackInfo toTrackInfo(com.brireza.mvsocial.TrackInfo track) {
        if (track == null) {
            return null;
        }
        return new SessionPlayer.TrackInfo(tracks.indexOf(track), currentItem, track.trackType, track.format);
    }

    /** Delivers one change to a callback. */
    public interface SubtitleListener {
        void notifySubtitleData(SessionPlayer.PlayerCallback callback);
    }

    /** A callback that also hears the engine's generic events. */
    public abstract static class PlayerCallback extends SessionPlayer.PlayerCallback {
        public void onInfo(SessionPlayer player, MediaItem item, int what, int extra) {
        }
    }

    /** The engine's handle on this player; events are handed to it. */
    public static class OwnerHandle implements PlayerEventSource.PlayerEvent {
        public final SessionPlayerCallbacks callbacks;

        public OwnerHandle(SessionPlayerCallbacks callbacks) {
            this.callbacks = callbacks;
        }
    }
}
