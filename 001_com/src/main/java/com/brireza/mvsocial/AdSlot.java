package com.brireza.mvsocial;

/**
 * An ad zone that a Holder is made for.
 */
public class AdSlot {
}
