package com.brireza.mvsocial;

/**
 * The chosen ad's entry, kept with its settings.
 */
public class AdExtras {
    public final ParamBundle params;

    public AdExtras(ParamBundle params) {
        this.params = params;
    }
}
