/*
 * Final class whose constructor ignores both arguments and keeps no state.
 */
package com.brireza.mvsocial;

public final class Holder {
   public Holder(AdSlot zone1, AdCallback2 callback) {
   }
}
