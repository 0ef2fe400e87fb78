/*
 * Empty interface; implementing it adds no members or behavior.
 */
package com.brireza.mvsocial;

public interface Marker2 {
}
