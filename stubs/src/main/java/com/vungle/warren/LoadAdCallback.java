// Stand-in for the Vungle SDK's load callback (ad service, not rebuilt).
package com.vungle.warren;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
