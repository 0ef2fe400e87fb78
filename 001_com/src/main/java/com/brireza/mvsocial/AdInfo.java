package com.brireza.mvsocial;

import java.util.Map;

/**
 * One native ad request of the 5d0d57c2 network.
 */
public class AdInfo {
    public final String adCode;
    public final Map<String, Object> params;
    public final boolean consent;

    public AdInfo(String adCode, Map<String, Object> params, boolean consent) {
        this.adCode = adCode;
        this.params = params;
        this.consent = consent;
    }
}
