/*
 * Mutable holder for an extras bundle, a count, a type and a label.
 */
package com.brireza.mvsocial;

import android.os.Bundle;

public class ItemInfo implements ParcelableData {
   public Bundle extras;
   public int count;
   public int type;

   public String label;

   public ItemInfo() {
   }
}
