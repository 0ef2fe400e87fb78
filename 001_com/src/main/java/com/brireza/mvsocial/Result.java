package com.brireza.mvsocial;

/**
 * Playback parameters as the player applies them: speed and pitch.
 */
public final class Result {
    public final float speed;
    public final float pitch;

    public Result(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
