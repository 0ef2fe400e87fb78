package com.brireza.mvsocial;

/**
 * How long a sink or source may wait; NONE never times out.
 */
public class Timeout {
    public static final Timeout NONE = new Timeout();
}
