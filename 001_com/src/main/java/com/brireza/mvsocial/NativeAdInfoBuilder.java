package com.brireza.mvsocial;

/**
 * Builds a native AdInfo request.
 */
public class NativeAdInfoBuilder extends AdInfoBuilder {
    public NativeAdInfoBuilder(String adCode) {
        super(adCode);
        params.put("format", "native");
    }
}
