package com.brireza.mvsocial;

import org.json.JSONObject;

/** A particle animation read from its JSON: size, first and last frame, and frame rate. */
public class AnimationComposition {

    public JSONObject json;
    public int width;
    public int height;
    public float startFrame;
    public float endFrame;
    public float frameRate;

    public AnimationComposition(JSONObject json) {
        this.json = json;
        width = json.optInt("w");
        height = json.optInt("h");
        startFrame = (float) json.optDouble("ip", 0);
        endFrame = (float) json.optDouble("op", 0);
        frameRate = (float) json.optDouble("fr", 30);
    }

    /** Length in milliseconds. */
    public long getDuration() {
        return (long) ((endFrame - startFrame) / frameRate * 1000);
    }
}
