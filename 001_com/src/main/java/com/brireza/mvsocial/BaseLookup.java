package com.brireza.mvsocial;

/**
 * Base of the fixed lookup tables such as LookupTable.
 */
public abstract class BaseLookup {
}
