package com.brireza.mvsocial;

import java.io.Serializable;

/**
 * An ADOP reward ad as its server sent it, passed from the reward video to its end card.
 */
public class AdCode implements Serializable {
    public final String json;

    public AdCode(String json) {
        this.json = json;
    }
}
