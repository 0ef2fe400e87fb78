package com.brireza.mvsocial;

/**
 * Owner of an adapter registry.
 */
public interface AdapterHost {
}
