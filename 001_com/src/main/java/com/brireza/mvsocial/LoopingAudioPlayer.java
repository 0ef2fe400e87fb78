/*
 * Plays one audio source through MediaPlayer and uses a polling MonitorThread to fade and loop it.
 * createPlayer builds a player from rawResId or uri and registers this object for completion, so
 * onCompletion can set completed. Every 50 ms the monitor reads the shared fields while holding
 * the player's lock. It lowers the volume as playback nears loopEndPosition. When looping is on
 * and the end is reached or playback completed, it swaps in a fresh player started at
 * startPosition. resetState puts every field except context back to its idle default.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.FileNotFoundException;

public class LoopingAudioPlayer implements MediaPlayer.OnCompletionListener {
    public Context context;
    public MediaPlayer player;
    /**
     * Millisecond position each restarted player seeks to before starting.
     */
    public int startPosition;
    /**
     * Millisecond position treated as the loop end by both the fade and the restart checks.
     */
    public int loopEndPosition;
    /**
     * Fade length in milliseconds before loopEndPosition; zero or less turns fading off.
     */
    public int fadeDuration;
    public boolean looping;
    /**
     * Last volume applied, so setVolume is only called when the computed value changes.
     */
    public float volume;
    public LoopingAudioPlayer.MonitorThread fadeThread;
    public Uri uri;
    public Integer rawResId;
    /**
     * Set by onCompletion and cleared by the monitor when it restarts playback.
     */
    public boolean completed;

    public LoopingAudioPlayer(Context context) {
        this.context = context;
        this.resetState();
    }

    /**
     * rawResId takes priority over uri. The result is null when neither is set or
     * MediaPlayer.create fails, so callers must check it.
     */
    public final MediaPlayer createPlayer() {
        MediaPlayer player = null;
        if (this.rawResId != null) {
            player = MediaPlayer.create(this.context, this.rawResId);
        } else if (this.uri != null) {
            player = MediaPlayer.create(this.context, this.uri);
        }

        if (player != null) {
            player.setOnCompletionListener(this);
        }

        return player;
    }

    public final void resetState() {
        this.player = null;
        this.startPosition = 0;
        this.loopEndPosition = 0;
        this.fadeDuration = 0;
        this.looping = false;
        this.volume = 1.0F;
        this.fadeThread = null;
        this.uri = null;
        this.rawResId = null;
        this.completed = false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.completed = true;
    }

    /**
     * Loops until stopped is set, either from outside or when no replacement player can be built.
     * Interrupts are caught and printed but do not end the loop.
     */
    public class MonitorThread extends Thread {
        public boolean stopped = false;

        MonitorThread() {
        }

        @Override
        public void run() {
            // Each pass adjusts volume, maybe restarts, then sleeps 50 ms, until stopped.
            super.run();
            while (!this.stopped) {
                synchronized (LoopingAudioPlayer.this.player) {
                    if (LoopingAudioPlayer.this.player != null) {
                        int currentPosition = LoopingAudioPlayer.this.player.getCurrentPosition();
                        if (LoopingAudioPlayer.this.fadeDuration > 0) {
                            // With loopEndPosition 10000 and fadeDuration 2000, position 9000
                            // gives 0.5. Position 7000 gives 1.5, which is clamped to 1, and
                            // positions past 10000 clamp to 0.
                            float newVolume = (float) (LoopingAudioPlayer.this.loopEndPosition - currentPosition) / (float) LoopingAudioPlayer.this.fadeDuration;
                            if (newVolume > 1.0F) {
                                newVolume = 1.0F;
                            } else if (newVolume < 0.0F) {
                                newVolume = 0.0F;
                            }

                            if (newVolume != LoopingAudioPlayer.this.volume) {
                                LoopingAudioPlayer.this.player.setVolume(newVolume, newVolume);
                                LoopingAudioPlayer.this.volume = newVolume;
                            }
                        }

                        if (LoopingAudioPlayer.this.looping && (currentPosition >= LoopingAudioPlayer.this.loopEndPosition || LoopingAudioPlayer.this.completed)) {
                            // Clearing completed first means the old player's completion cannot
                            // trigger a second restart.
                            LoopingAudioPlayer.this.completed = false;
                            // The old player is stopped, reset and released before it is replaced,
                            // so its resources are freed.
                            LoopingAudioPlayer.this.player.stop();
                            LoopingAudioPlayer.this.player.reset();
                            LoopingAudioPlayer.this.player.release();
                            LoopingAudioPlayer.this.player = LoopingAudioPlayer.this.createPlayer();
                            if (LoopingAudioPlayer.this.player == null) {
                                this.stopped = true;
                            } else {
                                // The new player starts from startPosition, not from zero.
                                LoopingAudioPlayer.this.player.seekTo(LoopingAudioPlayer.this.startPosition);
                                LoopingAudioPlayer.this.player.start();
                            }
                        }
                    }
                }

                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    public class MissingSourceException extends FileNotFoundException {
        public MissingSourceException(String message) {
            super(message);
        }
    }
}
