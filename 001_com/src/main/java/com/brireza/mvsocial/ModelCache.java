package com.brireza.mvsocial;

import java.util.HashMap;

/**
 * The field maps of JsonModel classes, by class name, so each class is scanned once.
 */
public final class ModelCache {
    public static final HashMap<String, Object> cache = new HashMap<>();

    private ModelCache() {
    }
}
