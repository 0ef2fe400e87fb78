// Stand-in for Firebase (not served here; a Google service, not rebuilt): called members only.
package com.google.firebase;

public final class FirebaseOptions {
    public final String appId;

    public FirebaseOptions(String appId) {
        this.appId = appId;
    }
}
