/*
 * Mutable pair of two range endpoints, both null until assigned.
 */
package com.brireza.mvsocial;

public class RangePair {
   public RangeEndpoint first;
   public RangeEndpoint second;

   public RangePair() {
   }
}
