/*
 * A controller callback that, on reset, swaps the session's current media source for the
 * playlist's source and restarts playback through the API client. It detaches the old source and
 * releases its queue entries, prepares the new source on the same queue, updates playback, then
 * sends a prepare message and runs a new request.
 */
package com.brireza.mvsocial;

import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;

public class PlaybackResetTask extends PlaybackQueueHolder.ControllerCallback {



    @Override
    public void onReset() {
        // Refuses to reset while the controller is marked busy, and throws before any state is
        // touched.
        if (outer.controller.busy) throw new IllegalStateException();
        MediaPlaybackController.PlaylistController playlistController = outer.controller.playlist;
        SessionRequests sessionRequests = playlistController.requests;
        BaseMediaSource source = playlistController.source;

        sessionRequests.verifyApplicationThread();
        MediaSource mediaSource = sessionRequests.currentSource;

        if (mediaSource != null) {
            mediaSource.detach(sessionRequests.queue);
            SourceEventQueue queue = sessionRequests.queue;
            // Release every entry the queue still tracks
            for (SourceEventQueue.Entry entry : new ArrayList<>(queue.tracker.entries)) {
                queue.releaseEntry(entry.index, entry.id);
            }
        }

        sessionRequests.currentSource = source;

        source.prepare(sessionRequests.context, sessionRequests.queue);

        Timeline timeline = sessionRequests.timeline;
        boolean shouldResume = sessionRequests.shouldResume();

        // When resuming, the timeline's current window index is kept; otherwise -1 is passed, for
        // example when nothing should resume.
        int newWindowIndex = shouldResume ? timeline.getWindowIndex() : -1;
        sessionRequests.updatePlayback(sessionRequests.shouldResume(), newWindowIndex);

        // The pending request is dropped before the new one is created, and busy and requestCount
        // are updated before the message is sent and the request runs.
        sessionRequests.apiClient.pendingRequest = null;
        ApiRequest request = sessionRequests.apiClient.createRequest(true, true, 2);
        sessionRequests.apiClient.busy = true;
        sessionRequests.apiClient.requestCount++;
        sessionRequests.apiClient.internalPlayer.handler.obtainMessage(0, 1, 1, source).sendToTarget();
        sessionRequests.apiClient.execute(request, false, 4, 1, false);
    }


    public PlaybackResetTask(PlaybackQueueHolder outer, int taskType, boolean isLastExecution) {
        outer.super(taskType, isLastExecution);
        this.outer = outer;
    }
    public final PlaybackQueueHolder outer;
}
