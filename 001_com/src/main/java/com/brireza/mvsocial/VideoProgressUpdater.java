/*
 * Runnable that reposts itself to push the video view's playback position into the save-and-share
 * screen's progress bar. It repeats every progressListeningDelay milliseconds while playing, and
 * stops updates once playback halts or no listener is set.
 */
package com.brireza.mvsocial;

import com.brireza.mvsocial.CustomView.VideoView;

public class VideoProgressUpdater implements Runnable {
   public final VideoView videoView;

   public VideoProgressUpdater(VideoView videoView) {
      this.videoView = videoView;
   }

   @Override
   public void run() {
      VideoView view = this.videoView;
      if(view.progressListener != null && view.isPlaying()) {
         view = this.videoView;
         VideoView.ProgressListener listener = view.progressListener;
         int position = view.getCurrentPosition();
         ((SaveAndShareActivity.VideoProgressListener) listener).outer.progressBar.setProgress(position);
         // Reposting itself keeps the loop going; the else branch is the only way it ends.
         this.videoView.handler.postDelayed(this, this.videoView.progressListeningDelay);
      } else {
         this.videoView.stopProgressUpdates();
      }

   }
}
