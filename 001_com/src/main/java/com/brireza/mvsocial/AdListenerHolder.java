package com.brireza.mvsocial;

/**
 * Holds the callback an ADOP native ad's load result goes to.
 */
public class AdListenerHolder {
    public interface Callback {
        void onFailed(String resultCode);
    }

    public final Callback callback;

    public AdListenerHolder(Callback callback) {
        this.callback = callback;
    }
}
