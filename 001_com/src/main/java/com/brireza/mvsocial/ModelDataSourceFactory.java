/*
 * Each createDataSource call returns a new ModelDataSource, and every one wraps the same
 * ModelSource given to the constructor.
 */
package com.brireza.mvsocial;

/**
 * Create data source for given ModelSource.
 */
public final class ModelDataSourceFactory implements DataSource.Factory {
    public final ModelSource source;

    public ModelDataSourceFactory(ModelSource source) {
        this.source = source;
    }

    @Override
    public DataSource createDataSource() {
        return new ModelDataSource(source);
    }
}
