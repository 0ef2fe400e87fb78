package com.brireza.mvsocial;

/**
 * Another network's interstitial that a Fennera interstitial shows in its place; its isLoaded and
 * show methods are found by name.
 */
public class AdapterObject {
    public Object instance;
}
