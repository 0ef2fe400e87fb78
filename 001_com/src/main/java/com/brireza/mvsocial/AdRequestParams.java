package com.brireza.mvsocial;

/**
 * The parameters an ad was requested with, passed on when it is presented.
 */
public class AdRequestParams {
}
