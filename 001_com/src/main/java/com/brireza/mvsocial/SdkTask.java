package com.brireza.mvsocial;

/**
 * A unit of work of the ad SDK code, run on the SDK's task threads.
 */
public abstract class SdkTask implements Runnable {
    public final String auth;
    public final SdkContext sdk;
    public final boolean isSync;

    public SdkTask(String auth, SdkContext sdk, boolean isSync) {
        this.auth = auth;
        this.sdk = sdk;
        this.isSync = isSync;
    }
}
