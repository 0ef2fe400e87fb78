// Stand-in for Firebase (not served here; a Google service, not rebuilt): called members only.
package com.google.firebase;

/** A Firebase app and its options. */
public class FirebaseApp {
    public final FirebaseOptions options;

    public FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    /** Starts the app's eager components; the stand-in has none. */
    public void ensureInitialized() {
    }
}
