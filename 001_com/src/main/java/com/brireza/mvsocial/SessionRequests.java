package com.brireza.mvsocial;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * The player that session requests go through: its current source and event queue, whether it
 * plays when ready, and the surface it shows video on. It is used from its application thread only.
 */
public class SessionRequests {
    public final Looper applicationLooper;
    public final Handler context;
    public final ApiClient apiClient;
    public final SourceEventQueue queue = new SourceEventQueue();
    public final Timeline timeline = new Timeline();
    public MediaSource currentSource;
    public boolean playWhenReady;
    public int playingWindowIndex = -1;
    public Surface surface;
    public boolean ownsSurface;
    public SurfaceHolder surfaceHolder;
    public SurfaceHolder.Callback surfaceCallback;
    public int surfaceWidth;
    public int surfaceHeight;

    public SessionRequests(Handler handler, ApiClient apiClient) {
        this.context = handler;
        this.applicationLooper = handler.getLooper();
        this.apiClient = apiClient;
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public boolean shouldResume() {
        return playWhenReady;
    }

    /** Plays when ready only with a window to play (-1: none). */
    public void updatePlayback(boolean resume, int windowIndex) {
        playWhenReady = resume && windowIndex != -1;
        playingWindowIndex = windowIndex;
    }

    public void removeSurfaceCallbacks() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
        }
    }

    /** Shows video on the surface, releasing the previous one if the player owned it. */
    public void setVideoSurfaceInternal(Surface surface, boolean ownsSurface) {
        if (this.surface != null && this.surface != surface && this.ownsSurface) {
            this.surface.release();
        }
        this.surface = surface;
        this.ownsSurface = ownsSurface;
    }

    public void maybeNotifySurfaceSizeChanged(int width, int height) {
        if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width;
            surfaceHeight = height;
        }
    }
}
