package com.brireza.mvsocial;

import java.util.Set;

/** Finds the registered component (or all components) serving a type. */
public interface ServiceRegistry {
    <T> T get2(Class<T> clazz);

    <T> Set<T> getAll(Class<T> clazz);

    /** The provider of the type; null when none is registered. */
    <T> Provider<T> findProvider(Class<T> clazz);

    /** The provider of every instance of the type; an empty set when none is registered. */
    <T> Provider<Set<T>> findProviders(Class<T> clazz);
}
