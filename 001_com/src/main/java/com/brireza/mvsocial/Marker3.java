/*
 * Declares no members; implementing it only tags a type.
 */
package com.brireza.mvsocial;

public interface Marker3 {
}
