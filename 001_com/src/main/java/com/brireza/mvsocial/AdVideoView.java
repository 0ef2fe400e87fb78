package com.brireza.mvsocial;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * The video of an ad layout, played from its cached file; it starts by itself when asked to, or
 * when forced, and can start muted.
 */
public class AdVideoView extends VideoView implements MediaPlayer.OnPreparedListener {
    public boolean autoStart;
    public boolean forcePlay;
    public boolean muteOnStart;

    public AdVideoView(Context context) {
        super(context);
        setOnPreparedListener(this);
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setMuteOnStart(boolean mute) {
        this.muteOnStart = mute;
    }

    public void setMediaPath(String path) {
        setVideoPath(path);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (muteOnStart) {
            player.setVolume(0f, 0f);
        }
        if (autoStart || forcePlay) {
            start();
        }
    }
}
