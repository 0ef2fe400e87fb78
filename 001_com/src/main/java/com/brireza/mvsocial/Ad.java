package com.brireza.mvsocial;

/**
 * An ad the video ad server answered with: its inventory type (21 markup, 22 ready) and markup.
 */
public class Ad {
    public final int type;
    public final String markup;

    public Ad(int type, String markup) {
        this.type = type;
        this.markup = markup;
    }

    public int getType() {
        return type;
    }
}
