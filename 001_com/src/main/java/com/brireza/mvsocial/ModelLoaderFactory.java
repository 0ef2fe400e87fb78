package com.brireza.mvsocial;

public interface ModelLoaderFactory<T, Y> {
   ModelLoader<T, Y> buildModelLoader(MultiModelRegistry registry);
}
