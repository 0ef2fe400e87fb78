package com.brireza.mvsocial;

/**
 * The video ad server's answer: result code (0 ok, 204 no content), status (1 has an ad) and ad.
 */
public class AdResponse {
    public final int code;
    public final int status;
    public final Ad ad;

    public AdResponse(int code, int status, Ad ad) {
        this.code = code;
        this.status = status;
        this.ad = ad;
    }
}
