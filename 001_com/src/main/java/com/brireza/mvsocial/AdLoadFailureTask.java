package com.brireza.mvsocial;

import android.support.v4.media.session.MediaSessionCompat;

import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Reports a load failure with code -202 for the ad's zone. A later run finds the listener cleared
 * and does nothing.
 */
public class AdLoadFailureTask implements Runnable {

   public final AdLoadState state;

   public AdLoadFailureTask(AdLoadState state) {
      this.state = state;
   }

   @Override
   public void run() {
      AdLoadState loadState = this.state;
      AppLovinAdLoadListener listener = loadState.loadListener;
      // Report the failure once, then drop the listener.
      if(listener != null) {
         MediaSessionCompat.T(listener, loadState.ad.getAdZone(), -202, this.state.sdk);
         this.state.loadListener = null;
      }

   }
}
