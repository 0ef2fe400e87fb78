package com.brireza.mvsocial;

/**
 * Events of one ad request, by the code reported for it: the request, its outcomes and what the
 * user then did with the ad.
 */
public enum AdErrorType {
    TYPE_REQ("req"),
    TYPE_LOAD("load"),
    TYPE_FAIL("fail"),
    TYPE_NOFILL("nofill"),
    TYPE_NOSHOW("noshow"),
    TYPE_HOUSE("house"),
    TYPE_SHOW("show"),
    TYPE_CLICK("click"),
    TYPE_COMPLETE("complete"),
    TYPE_SKIP("skip");

    public final String code;

    AdErrorType(String code) {
        this.code = code;
    }
}
