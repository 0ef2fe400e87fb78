package com.brireza.mvsocial;

/**
 * Turns a session's playback request into the parameters the player applies.
 */
public final class ResultFactory {
    private ResultFactory() {
    }

    public static Result fromRequest(RequestToken request) {
        return new Result(request.speed, request.pitch);
    }
}
