package com.brireza.mvsocial;

/**
 * One end of a RangePair.
 */
public class RangeEndpoint {
}
