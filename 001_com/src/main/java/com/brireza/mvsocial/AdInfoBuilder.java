package com.brireza.mvsocial;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds an AdInfo request.
 */
public class AdInfoBuilder {
    public final String adCode;
    public final Map<String, Object> params = new HashMap<>();
    public boolean consent;

    public AdInfoBuilder(String adCode) {
        this.adCode = adCode;
    }

    public void setConsent(boolean consent) {
        this.consent = consent;
    }

    public void setCategory(String category) {
        params.put("category", category);
    }

    public void setRegion(String region) {
        params.put("region", region);
    }

    public AdInfo build() {
        return new AdInfo(adCode, params, consent);
    }
}
