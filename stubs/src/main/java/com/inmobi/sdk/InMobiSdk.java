// Stand-in for the InMobi SDK (ad service, not rebuilt): initialising succeeds; ads it is then
// asked for are answered "no fill".
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class InMobiSdk {
    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInitializationComplete(null);
            }
        });
    }
}
