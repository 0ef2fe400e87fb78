package com.brireza.mvsocial;

import java.util.Map;

/**
 * The HTTP headers sent with a request, by name.
 */
public interface Headers {
    Map<String, String> getHeaders();
}
