package com.brireza.mvsocial;

/**
 * The ads of one YouAPPi ad response.
 */
public class YouappiAdContainer {
}
