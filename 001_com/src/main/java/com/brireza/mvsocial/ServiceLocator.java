/*
 * Base registry that resolves instances through providers supplied by subclasses.
 */
package com.brireza.mvsocial;

import java.util.Set;

public abstract class ServiceLocator
        implements ServiceRegistry
{
    @Override
    public <T> T get2(Class<T> clazz)
    {
        Provider<T> provider = findProvider(clazz);
        // A missing single provider yields null instead of an exception.
        if (provider == null)
        {
            return null;
        }
        return provider.get();
    }


    @Override
    public <T> Set<T> getAll(Class<T> clazz)
    {
        Provider<Set<T>> providerForSet = findProviders(clazz);
        // Unlike get2, this does not check for null and calls the provider's get directly.
        return providerForSet.get();
    }
}
