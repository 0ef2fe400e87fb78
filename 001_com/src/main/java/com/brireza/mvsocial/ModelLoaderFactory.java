package com.brireza.mvsocial;

public interface ModelLoaderFactory<T, Y> {
   ModelLoader<T, Y> build(MultiModelRegistry registry);
}
