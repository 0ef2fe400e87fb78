/*
 * Final class with no members; it carries no state or behaviour.
 */
package com.brireza.mvsocial;

public final class EmptyHolder3 {
}
