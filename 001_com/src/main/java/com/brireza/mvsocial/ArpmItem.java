package com.brireza.mvsocial;

import java.io.Serializable;

/**
 * One ad network's line of an ARPM entry; it travels with the entry to the ARPM screen.
 */
public class ArpmItem implements Serializable {
    public String adtype;
    public String advidx;
    public String adweight;
    public String ecpm;
    public String fill;
}
