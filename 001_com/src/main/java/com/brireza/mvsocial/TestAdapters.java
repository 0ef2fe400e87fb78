/*
 * Holds a static array of two byte-array sources, a primary and a secondary, each built from a
 * string's bytes once at class load.
 */
package com.brireza.mvsocial;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class TestAdapters {
   public static final ByteArraySource[] adapters;

   static {
      adapters = new ByteArraySource[]{new PrimaryByteArraySource(ByteArraySource.toBytes("")), new SecondaryByteArraySource(ByteArraySource.toBytes(""))};
   }
}
