// Stand-in for the Vungle SDK's init callback (ad service, not rebuilt).
package com.vungle.warren;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAdAvailable(String placementId);
}
