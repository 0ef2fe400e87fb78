package com.brireza.mvsocial;

import java.util.List;
import java.util.Map;

/** Told when a request fails, with its status, error, body and headers. */
public interface FailureListener {
    void onFailure(String url, int statusCode, Throwable exception, byte[] response, Map<String, List<String>> headers);
}
