package com.brireza.mvsocial;

/**
 * A request URL as its path and its query (null when it has none).
 */
public interface UrlParts {
    String path();

    String query();
}
