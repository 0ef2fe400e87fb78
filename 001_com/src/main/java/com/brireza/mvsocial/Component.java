package com.brireza.mvsocial;

/** A component a registrar contributes: the type it serves and how it is made. */
public final class Component<T> {
    public final Class<T> type;
    public final Provider<T> factory;

    public Component(Class<T> type, Provider<T> factory) {
        this.type = type;
        this.factory = factory;
    }
}
