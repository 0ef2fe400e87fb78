/*
 * Keeps one reference to a WebController.j, fixed at construction; it has no other behavior.
 */
package com.brireza.mvsocial;

import com.ironsource.sdk.controller.WebController;

public class ControllerHolder {
    
    public final WebController.j controller;

    public ControllerHolder(WebController.j controller) {
        this.controller = controller;
    }
}
