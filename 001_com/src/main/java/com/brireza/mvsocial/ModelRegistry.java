/*
 * Pairs a MultiModelRegistry, built from the given pool of throwable lists, with an empty
 * FactoryMap.
 */
package com.brireza.mvsocial;

import androidx.core.util.Pools.Pool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelRegistry {

    public final MultiModelRegistry multiRegistry;

    public final FactoryMap factories;

    public ModelRegistry(Pool<List<Throwable>> throwableListPool) {
        MultiModelRegistry multiRegistry = new MultiModelRegistry(throwableListPool);
        this.factories = new FactoryMap();
        this.multiRegistry = multiRegistry;
    }

    /**
     * Map from model classes to their {@link ModelFactory} entries.
     */
    public static class FactoryMap {

        /**
         * Keyed by exact Class object, so a subclass finds no entry under its parent's key.
         */
        public final Map<Class<?>, ModelFactory<?>> factoriesByClass = new HashMap<>();

        /**
         * Keeps the loader list it is given, not a copy.
         */
        public static class ModelFactory<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public ModelFactory(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
