package com.brireza.mvsocial;

/**
 * Playback parameters a session asks for: speed and pitch.
 */
public final class RequestToken {
    public final float speed;
    public final float pitch;

    public RequestToken(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
