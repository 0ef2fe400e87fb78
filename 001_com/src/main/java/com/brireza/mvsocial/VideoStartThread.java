package com.brireza.mvsocial;

import com.brireza.mvsocial.CustomView.CustomVideoView;

/**
 * Starts a memory row's video off the UI thread, used while the user is scrolling.
 */
public class VideoStartThread extends Thread {
    public final CustomVideoView videoView;

    public VideoStartThread(CustomVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        CustomVideoView.startPlaybackFor(videoView);
    }
}
