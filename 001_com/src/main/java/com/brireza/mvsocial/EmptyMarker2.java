package com.brireza.mvsocial;

/**
 * Interface with no members, so implementing it only marks a type.
 */
public interface EmptyMarker2
{
}
