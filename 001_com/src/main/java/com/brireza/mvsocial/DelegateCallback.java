package com.brireza.mvsocial;

/**
 * The activity or dialog callback an ActivityDelegate is made with.
 */
public interface DelegateCallback {
}
