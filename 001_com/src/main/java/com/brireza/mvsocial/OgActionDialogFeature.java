/*
 * Describes the Open Graph action publish dialog as a DialogFeature, giving its platform intent
 * action and the minimum version it needs through its one constant.
 */
package com.brireza.mvsocial;

import com.facebook.internal.DialogFeature;

public enum OgActionDialogFeature implements DialogFeature {
  OG_ACTION_DIALOG(20130618);

  public int minVersion;

  OgActionDialogFeature(int minVersion) {
    this.minVersion = minVersion;
  }

  @Override
  public String getAction() {
    return "com.facebook.platform.action.request.OGACTIONPUBLISH_DIALOG";
  }

  @Override
  public int getMinVersion() {
    return this.minVersion;
  }
}
