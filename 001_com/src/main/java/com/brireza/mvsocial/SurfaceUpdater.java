/*
 * Controller message that sets or clears the player's video surface when processed, then reports
 * the resulting surface size.
 */
package com.brireza.mvsocial;

import android.view.Surface;

public class SurfaceUpdater extends MediaController2.ControllerCallback {
   public final Surface surface;
   public final MediaController2 outerRequest;

   public SurfaceUpdater(MediaController2 controller, int messageCode, boolean waitForCompletion, Surface surface) {
      // ControllerCallback is an inner class, so its constructor is called qualified by the
      // controller it belongs to.
      controller.super(messageCode, waitForCompletion);
      this.outerRequest = controller;
      this.surface = surface;
   }

   @Override
   public void process() {
      MediaPlaybackController playbackController = this.outerRequest.playbackController;
      Surface surface = this.surface;
      SessionRequests player = playbackController.player;
      player.verifyApplicationThread();
      player.removeSurfaceCallbacks();
      int surfaceSize = 0;
      // The old surface callbacks are removed before the new surface is set.
      player.setVideoSurfaceInternal(surface, false);
      if(surface != null) {
         // The size is reported as -1 by -1 for a new surface and 0 by 0 when the surface is null.
         surfaceSize = -1;
      }

      player.maybeNotifySurfaceSizeChanged(surfaceSize, surfaceSize);
   }
}
