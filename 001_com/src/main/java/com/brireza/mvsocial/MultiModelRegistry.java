package com.brireza.mvsocial;

import androidx.core.util.Pools.Pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds model loaders from the factories registered for model and data classes. Where several
 * factories match, the loader asks each of their loaders in the order they were registered.
 */
public class MultiModelRegistry {
    public final Pool<List<Throwable>> throwableListPool;
    public final List<Entry> entries = new ArrayList<>();

    public MultiModelRegistry(Pool<List<Throwable>> throwableListPool) {
        this.throwableListPool = throwableListPool;
    }

    @SuppressWarnings("unchecked")
    public synchronized <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        final List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.modelClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(entry.dataClass)) {
                loaders.add((ModelLoader<Model, Data>) entry.factory.buildModelLoader(this));
            }
        }
        if (loaders.isEmpty()) {
            throw new IllegalStateException("No model loader for " + modelClass + " and " + dataClass);
        }
        if (loaders.size() == 1) {
            return loaders.get(0);
        }
        return new ModelLoader<Model, Data>() {
            @Override
            public boolean handles(Model model) {
                for (ModelLoader<Model, Data> loader : loaders) {
                    if (loader.handles(model)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public LoadData<Data> buildLoadData(Model model, int width, int height, DecodeOptions options) {
                for (ModelLoader<Model, Data> loader : loaders) {
                    LoadData<Data> loadData = loader.handles(model) ? loader.buildLoadData(model, width, height, options) : null;
                    if (loadData != null) {
                        return loadData;
                    }
                }
                return null;
            }
        };
    }

    public static final class Entry {
        public final Class<?> modelClass;
        public final Class<?> dataClass;
        public final ModelLoaderFactory<?, ?> factory;

        public Entry(Class<?> modelClass, Class<?> dataClass, ModelLoaderFactory<?, ?> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }
}
