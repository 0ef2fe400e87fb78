package com.brireza.mvsocial;

/**
 * The screen orientation sent with a YouAPPi ad request.
 */
public enum ScreenOrientation {
    Landscape,
    Portrait
}
