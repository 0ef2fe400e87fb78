package com.brireza.mvsocial;

/**
 * Builds an ad network adapter for the registry.
 */
public interface AdapterFactory {
}
