package com.facebook.ads;

/** Stand-in for Facebook Audience Network's Ad: an ad unit that the listener callbacks name. */
public interface Ad {
}
