package com.brireza.mvsocial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The YouAPPi SDK's client of its ad server. That ad service is not rebuilt: nothing is sent, and
 * each request is answered on the main thread with no content (HTTP 204), so no ad loads.
 */
public class AdApiClient {
    public Context context;
    public String appKey;
    public String accessToken;
    public String sessionId;
    public String userId;
    public DeviceInfo deviceInfo;

    /** The format's name in ad requests. */
    public static String formatName(AdFormat format) {
        return format.typeName;
    }

    public <T> void execute(HttpRequest<T> request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request.callback != null) {
                request.callback.onSuccess(request.emptyResponse, 204);
            }
        });
    }
}
