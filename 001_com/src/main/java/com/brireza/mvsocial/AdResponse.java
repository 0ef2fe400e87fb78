package com.brireza.mvsocial;

import org.json.JSONObject;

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

    /** An answer of AdManager's request queue: its kind (0 display, 1 video), JSON and whether it was cached. */
    public int type;
    public JSONObject json;
    public boolean cached;

    /** An answer that came (code 0); AdManager reads its ads. */
    public AdResponse(int type, JSONObject json, boolean cached) {
        this(0, 0, null);
        this.type = type;
        this.json = json;
        this.cached = cached;
    }
}
