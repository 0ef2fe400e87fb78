/*
 * Empty class that declares no fields or methods.
 */
package com.brireza.mvsocial;

public class EmptyHolder2 {
}
