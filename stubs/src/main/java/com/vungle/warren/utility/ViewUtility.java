// Stand-in for the Vungle SDK's view helpers (ad service, not rebuilt): an image asset carried as base64 text.
package com.vungle.warren.utility;

public class ViewUtility {

    public static class Asset {
        public final String base64src;

        public Asset(String base64src) {
            this.base64src = base64src;
        }
    }
}
