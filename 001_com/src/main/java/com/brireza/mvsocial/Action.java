package com.brireza.mvsocial;

/**
 * A unit of work that ActionRunnable runs wherever a Runnable is taken.
 */
public interface Action {
    void execute();
}
