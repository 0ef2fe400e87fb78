package com.brireza.mvsocial;

/**
 * Hosts the views that report touches to a GestureHandler.
 */
public interface GestureHost {

    interface GestureHandler {
        void onTouch();
    }
}
