/*
 * Plays one video from a Uri on a TextureView and creates the MediaPlayer lazily, once a surface
 * texture exists. The source, looping and sound settings are read only when a new player is built.
 * Once this view is registered as its own SurfaceTextureListener, playback starts when the texture
 * becomes available and is released when the texture is destroyed. Release also happens on detach,
 * on a new thread while HomeActivity.userScrolling is set and directly otherwise. The listener is
 * cast to VideoHolderListener on attach and on the first rendered frame.
 */
package com.brireza.mvsocial.CustomView;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.brireza.mvsocial.HideViewRunnable;
import com.brireza.mvsocial.HomeActivity.HomeActivity;
import com.brireza.mvsocial.VideoHolderListener;

import java.io.IOException;

public class CustomVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    public Uri videoUri;
    public boolean looping = false;
    public boolean soundOn = true;
    public android.media.MediaPlayer mediaPlayer;

    public interface VideoListener {
    }

    public VideoListener videoListener;

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The context is cast to Activity, so the view must be inflated with an activity context;
        // that activity later runs first-frame work on the UI thread.
        this.activity = (Activity) context;
        setOpaque(false);
    }

    public Activity activity;

    public static void startPlaybackFor(CustomVideoView videoView) {
        videoView.startPlayback();
    }

    public static void releaseFor(CustomVideoView videoView, boolean fromAnotherThread) {
        videoView.releaseResources(fromAnotherThread);
    }

    public final synchronized void releaseResources(boolean fromAnotherThread) {
        if (fromAnotherThread && getSurfaceTexture() != null)
            getSurfaceTexture().release();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Clearing the listener stops later surface callbacks from starting or releasing playback
        // on this view.
        setSurfaceTextureListener(null);
    }

    public final synchronized void startPlayback() {
        try {
            // An existing player is only resumed, so changes to the source, looping or sound made
            // since it was built have no effect.
            if (mediaPlayer != null) {
                mediaPlayer.start();
            } else {
                // Without a surface texture there is nothing to render into, so the call returns
                // without a player and a later call, such as onSurfaceTextureAvailable, must start
                // playback.
                if (getSurfaceTexture() == null)
                    return;
                Surface surfaces = new Surface(getSurfaceTexture());
                mediaPlayer = new android.media.MediaPlayer();
                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {

                    @Override
                    public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
                        // Only the first-rendered-frame event is acted on, and returning false
                        // reports the info as not handled.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // The Handler is created inside runOnUiThread, so it binds to the main
                            // Looper, and the HideViewRunnable runs there 10 ms later.
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    VideoHolderListener listener = (VideoHolderListener) videoListener;
                                    new Handler().postDelayed(new HideViewRunnable(listener), 10L);
                                }
                            });
                        }
                        return false;
                    }
                });

                mediaPlayer.setLooping(looping);
                // When sound is off, both channels are set to zero volume; when sound is on, the
                // player keeps its default volume.
                if (!soundOn)
                    mediaPlayer.setVolume(0, 0);

                mediaPlayer.setDataSource(getContext(), this.videoUri);
                mediaPlayer.setSurface(surfaces);

                // prepare() is synchronous and blocks the calling thread until the source is
                // ready; any failure surfaces as one of the exceptions caught below.
                mediaPlayer.prepare();
                mediaPlayer.start();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            releaseFailedPlayer();
        } catch (SecurityException e) {
            e.printStackTrace();
            releaseFailedPlayer();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            releaseFailedPlayer();
        } catch (IOException e) {
            e.printStackTrace();
            releaseFailedPlayer();
        } catch (Exception e) {
            e.printStackTrace();
            releaseFailedPlayer();
        }
    }

    private void releaseFailedPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void setVideoListener(final VideoListener listener) {
        this.videoListener = listener;
    }

    public synchronized int getCurrentPosition() {
        // With no player, the position reads as 0.
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void setPosition(final int position) {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setSoundOn(boolean soundOn) {
        this.soundOn = soundOn;
    }

    public void setSource(Uri uri) {
        this.videoUri = uri;
    }

    public void setVideoPath(String path) {
        this.videoUri = Uri.parse(path);
    }

    @Override
    public void onAttachedToWindow() {
        ((VideoHolderListener) videoListener).viewHolder.thumbView.setVisibility(View.VISIBLE);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Both release paths go through the synchronized releaseResources, so a release on a
        // background thread cannot overlap startPlayback on the same view.
        if (HomeActivity.userScrolling)
            new Thread() {
                @Override
                public void run() {
                    releaseFor(CustomVideoView.this, true);
                }
            }.start();
        else releaseResources(true);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        startPlayback();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (HomeActivity.userScrolling)
            new Thread() {
                @Override
                public void run() {
                    releaseFor(CustomVideoView.this, true);
                }
            }.start();
        else releaseResources(true);
        // Returning false tells TextureView not to release the SurfaceTexture itself, which leaves
        // that to releaseResources.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
