package com.brireza.mvsocial;

/** Tells each of its listeners through a notifier. */
public class Observable {
    /** Passes one notification to a listener. */
    public interface Notifier {
        void notify(Object listener);
    }
}
