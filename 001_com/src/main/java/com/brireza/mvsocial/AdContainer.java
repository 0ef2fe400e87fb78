package com.brireza.mvsocial;

import java.util.Map;

/**
 * Where an MRAID presenter's ad is requested and shown.
 */
public interface AdContainer {
    /** Requests an ad of the given format, with extra request parameters or null. */
    void requestAd(String format, Map<String, String> params);
}
