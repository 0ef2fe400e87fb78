// Stand-in for the MoPub SDK's init listener (ad service, not rebuilt).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
