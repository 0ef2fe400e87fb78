package com.brireza.mvsocial;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package checks of the TNK ad code.
 */
public final class AdUrlOpener {
    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static boolean isInstalled(Context context, String packageName) {
        if (isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName.trim(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
