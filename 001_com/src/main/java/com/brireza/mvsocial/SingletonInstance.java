/*
 * A single shared instance; the private constructor blocks creation from outside.
 */
package com.brireza.mvsocial;

final public class SingletonInstance implements StatelessMarker {
    public final static SingletonInstance INSTANCE = new SingletonInstance();

    private SingletonInstance() {
    }
}
