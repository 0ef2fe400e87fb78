// Stand-in for the MoPub SDK's error codes (ad service, not rebuilt).
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL, NETWORK_TIMEOUT, UNSPECIFIED, ADAPTER_CONFIGURATION_ERROR, VIDEO_PLAYBACK_ERROR, NETWORK_INVALID_STATE
}
