package com.brireza.mvsocial;

import android.app.Activity;
import android.media.MediaPlayer;

/** Releases the completion sound's player once it has played. */
public class NotificationSoundListener implements MediaPlayer.OnCompletionListener {

    public final Activity activity;

    public NotificationSoundListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        player.release();
    }
}
