package com.brireza.mvsocial;

import android.content.Context;

/** The host's part for tests that open Home, as a device has it. */
public final class HostDevice {
    private HostDevice() {
    }

    /** As the start class does it; and each test is a fresh process: no screen of an earlier test still counts as started. */
    public static void prepare(Context app) throws Exception {
        AppLaunchActivity.activeCount = 0;
        start.Start.asADevice(app);
    }
}
