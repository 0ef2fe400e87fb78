// Stand-in for the AdMob mediation adapter (ad service, not rebuilt): only its class names the
// network-extras bundle of a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
