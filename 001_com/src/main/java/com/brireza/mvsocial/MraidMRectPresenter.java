/*
 * Presents an html banner ad. load asks the ad container for an "htmlbanner" ad unless destroy has
 * already run. destroy calls e() on any mraid view, drops the listener and sets the destroyed
 * flag. Tracking calls do nothing.
 */
package com.brireza.mvsocial;

import android.content.Context;

public class MraidMRectPresenter implements MraidPresenter {
  public final Context context;
  public final AdContainer adContainer;
  public final ResourceHolder storage;
  public final String[] supportedFeatures;

  public MraidView mraidView;
  public MraidPresenter.MraidListener listener;
  public boolean destroyed;

  public MraidMRectPresenter(Context context, AdContainer adContainer) {
    this.context = context;
    this.adContainer = adContainer;
    storage = new ResourceHolder(context);

    supportedFeatures = new String[] {"calendar", "inlineVideo", "sms", "storePicture", "tel"};
  }

  @Override
  public void setListener(MraidPresenter.MraidListener listener) {
    this.listener = listener;
  }

  @Override
  public void startTracking() { }

  @Override
  public void stopTracking() {}

  @Override
  public void load() {
    // Nothing is requested when Checks.check returns false for the not-destroyed condition.
    if (!Checks.check(!destroyed, "MraidMRectPresenter is destroyed")) {
      return;
    }

    adContainer.requestAd("htmlbanner", null);
  }

  @Override
  public void destroy() {
    // mraidView is only released when one has been assigned.
    if (mraidView != null) {
      mraidView.e();
    }
    listener = null;
    destroyed = true;
  }
}
