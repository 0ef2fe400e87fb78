package com.brireza.mvsocial;

/** The limits of the store that keeps events until they are uploaded. */
public abstract class EventStoreBase {
    /** Builds an EventStoreConfig. */
    public static final class Builder {
    }
}
