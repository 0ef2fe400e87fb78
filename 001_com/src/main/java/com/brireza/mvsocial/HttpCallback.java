package com.brireza.mvsocial;

import java.io.IOException;

/**
 * Hears an HttpCall's answer, on the call's worker thread.
 */
public interface HttpCallback {
    void onResponse(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, IOException error);
}
