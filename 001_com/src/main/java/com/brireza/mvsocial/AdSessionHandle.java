package com.brireza.mvsocial;

import android.content.Context;

/**
 * A video ad's measurement session: playback events go to its owner's native interface.
 */
public class AdSessionHandle extends AdSession {
    public final Owner owner;

    public AdSessionHandle(Context context, String appCode, Owner owner) {
        super(context, appCode);
        this.owner = owner;
    }

    public static class Owner {
        public NativeInterface adSessionNativeInterface;
    }

    public interface NativeInterface {
        void notifyCompleted();
    }
}
