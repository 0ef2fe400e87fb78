package com.brireza.mvsocial;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * Collects the device facts that go with ad requests.
 */
public class DeviceInfoCollector {
    public static String model = "";
    public static String osVersion = "";
    public static String language = "";
    public static String packageName = "";

    public final Context context;

    public DeviceInfoCollector(Context context) {
        this.context = context;
    }

    public void collectDeviceInfo() {
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        language = Locale.getDefault().getLanguage();
        packageName = context.getPackageName();
    }
}
