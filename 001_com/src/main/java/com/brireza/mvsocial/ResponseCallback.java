/*
 * Failure callback that forwards the status code, exception and response body to a measurement
 * sink.
 */
package com.brireza.mvsocial;

import com.google.android.gms.measurement.internal.zzkk;

import java.util.List;
import java.util.Map;

public final class ResponseCallback implements FailureListener
{
    public final zzkk   sink;
    public final String url;

    public ResponseCallback(zzkk measurementService, String s)
    {
        super();
        this.sink = measurementService;
        this.url = s;
    }

    @Override
    public final void onFailure(String url, int statusCode,
                                Throwable exception, byte[] response,
                                Map<String, List<String>> headers)
    {
        // The url and headers passed in are ignored, and the stored url field is not read here
        // either.
        this.sink.c(statusCode, exception, response);
    }
}
