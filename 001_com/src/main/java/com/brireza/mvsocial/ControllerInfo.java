package com.brireza.mvsocial;

/**
 * The buffering state of the current item as a controller reports it.
 */
public final class ControllerInfo {
    public final int bufferingState;

    public ControllerInfo(int bufferingState) {
        this.bufferingState = bufferingState;
    }
}
