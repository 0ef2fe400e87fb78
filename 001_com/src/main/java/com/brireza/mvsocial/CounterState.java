package com.brireza.mvsocial;

/**
 * A count that visitors change; visits records how many visits it has had.
 */
public class CounterState {
    public int count;
    public int visits;
}
