/*
 * Wraps a single fullscreen-opened ad event in a Runnable that can be run later, handing the
 * stored ad and view to the listener.
 */
package com.brireza.mvsocial;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdOpenedNotifier implements Runnable {
  public final AppLovinAdViewEventListener listener;
  public final AppLovinAd ad;
  public final AppLovinAdView view;

  public AdOpenedNotifier(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view) {
    this.listener = listener;
    this.ad = ad;
    this.view = view;
  }

  @Override
  public void run() {
    try {
      listener.adOpenedFullscreen(ad, view);
    } catch (Throwable th) {
      AdSdkLog.error("ListenerCallbackInvoker", "Unable to notify ad event listener about fullscreen opened event", th);
    }
  }
}
