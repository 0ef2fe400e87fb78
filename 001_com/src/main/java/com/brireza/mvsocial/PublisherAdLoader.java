package com.brireza.mvsocial;

/**
 * One Google Ad Manager native ad of a native ad view; it is loaded like an AdMob one.
 */
public class PublisherAdLoader extends NativeAdController {
}
