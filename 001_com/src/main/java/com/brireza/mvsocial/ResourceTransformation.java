/*
 * Declares a conversion that takes a Resource of type Z and decode options and returns a Resource
 * of type R.
 */
package com.brireza.mvsocial;

public interface ResourceTransformation<Z, R> {

    Resource<R> transform(Resource<Z> resource, DecodeOptions decodeOptions);
}
