package com.brireza.mvsocial;

import android.content.Context;
import android.net.Uri;

/**
 * The slideshow's music: the track's uri and length, and the part of it that plays in turn
 * (segmentLength seconds from offset, fading over fadeDuration at the end of each repeat).
 */
public class MusicTrack {

    /** The user's own music file, picked with the system audio picker. */
    public static Uri customUri;

    /** The track of the current session; a new photo selection starts without one. */
    public static MusicTrack current;

    public Context context;
    public boolean withSound;
    public boolean enabled;
    public Uri uri;
    public boolean useFullTrack;
    public float duration;
    public float offset;
    public float segmentLength;
    public float fadeDuration;
    public LoopingAudioPlayer player;

    public MusicTrack(Context context, boolean withSound) {
        this.context = context;
        this.withSound = withSound;
    }

    /** Plays the segment in a loop, from its start. */
    public void start() {
        if (!enabled || uri == null) {
            return;
        }
        player = new LoopingAudioPlayer(context);
        player.uri = uri;
        player.player = player.createPlayer();
        if (player.player == null) {
            return;
        }
        player.startPosition = (int) (offset * 1000);
        player.loopEndPosition = (int) ((offset + segmentLength) * 1000);
        player.fadeDuration = (int) (fadeDuration * 1000);
        player.looping = segmentLength > 0;
        player.player.seekTo(player.startPosition);
        player.player.start();
        player.fadeThread = player.new MonitorThread();
        player.fadeThread.start();
    }
}
