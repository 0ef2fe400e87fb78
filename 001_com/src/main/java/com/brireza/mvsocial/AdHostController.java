package com.brireza.mvsocial;

/**
 * Controller of the offerwall SDK's web-view host.
 */
public class AdHostController {
    public final AdHost adHost;

    public AdHostController(AdHost adHost) {
        this.adHost = adHost;
    }
}
