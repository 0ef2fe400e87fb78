package com.brireza.mvsocial;

/**
 * Banner listener type of the offerwall SDK; the controller that implements it finds each banner's
 * own listener.
 */
public interface BannerListener extends AdCallbackBase {
}
