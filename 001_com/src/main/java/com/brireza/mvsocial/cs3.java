package com.brireza.mvsocial;

/**
 * The obfuscated form of {@link MediaType}.
 */
public class cs3 extends MediaType {
    public cs3(String mediaType, String type, String subtype, String charset) {
        super(mediaType, type, subtype, charset);
    }
}
