package com.brireza.mvsocial;

import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Reports a load failure with code -202. A later run finds the listener cleared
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
         listener.failedToReceiveAd(-202);
         this.state.loadListener = null;
      }

   }
}
