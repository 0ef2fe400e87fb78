package com.facebook;

/**
 * Stand-in for the Facebook SDK's Graph API request. No Graph server can be reached here; the app's
 * code only names the type and its callback.
 */
public class GraphRequest {

    /** A request's completion callback (obfuscated name kept as the app names it). */
    public interface d {
    }
}
