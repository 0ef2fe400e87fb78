// Stand-in for the MoPub SDK's log levels (ad service, not rebuilt).
package com.mopub.common.logging;

public class MoPubLog {
    public enum LogLevel {
        DEBUG, INFO, NONE
    }
}
