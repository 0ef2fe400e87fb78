/*
 * A final class with no members of its own, so it cannot be subclassed.
 */
package com.brireza.mvsocial;

public final class EmptyHolder {}
