package com.brireza.mvsocial.CustomView;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;

import com.brireza.mvsocial.VideoProgressUpdater;

import java.util.Map;

/**
 * A VideoView that tracks whether playback is paused and runs progressTask on handler while
 * playing. The listening flag keeps at most one post of the task pending from start or resume.
 */
public class VideoView extends android.widget.VideoView {

    public Handler handler = new Handler();
    public Runnable progressTask = new VideoProgressUpdater(this);


    public boolean paused = false;

    // Whether progressTask is currently posted to the handler
    public boolean listening = false;

    /**
     * Interval (ms) in which to update progress listeners
     */
    public int progressListeningDelay = 30;

    public ProgressListener progressListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Removes any pending progressTask and clears listening, so the next start or resume posts the
     * task again.
     */
    public final void stopProgressUpdates() {
        handler.removeCallbacks(progressTask);
        listening = false;
    }

    @Override
    public void pause() {
        super.pause();
        paused = true;
        stopProgressUpdates();
    }

    @Override
    public void resume() {
        super.resume();
        paused = false;
        // Skipped when already listening, so calling resume after start does not queue a second
        // copy of the task.
        if (!listening) {
            handler.post(progressTask);
            listening = true;
        }
    }

    /**
     * Set a ProgressListener which will receive updates as the video plays
     *
     * @param progressListener the listener to notify
     */

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Set the interval (in ms) that intermediate progress updates will be
     * sent to progressListeners
     *
     * @param interval the update interval in milliseconds
     */

    public void setProgressListeningDelay(int interval) {
        this.progressListeningDelay = interval;
    }

    public interface ProgressListener {

    }

    @Override
    public void setVideoPath(String path) {
        super.setVideoPath(path);
        // Loading a new source only clears paused. Progress updates keep whatever state they were
        // in.
        paused = false;
    }

    @Override
    public void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
        paused = false;
    }

    @Override
    public void start() {
        super.start();
        paused = false;
        if (!listening) {
            handler.post(progressTask);
            listening = true;
        }
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        paused = false;
        stopProgressUpdates();
    }

    @Override
    public void setVideoURI(Uri uri, Map<String, String> headers) {
        super.setVideoURI(uri, headers);
        paused = false;
    }
}
