/*
 * Empty marker interface that declares no methods.
 */
package com.brireza.mvsocial;

public interface EmptyMarker {
}
