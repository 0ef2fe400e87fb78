package com.brireza.mvsocial;

/**
 * State of the Fennera web bridge's ad: whether it is loaded and whether it is open.
 */
public class WebBridge {
    public boolean loaded;
    public boolean opened;
}
