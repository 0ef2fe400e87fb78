package com.brireza.mvsocial;

/**
 * One HTTP request of the Fennera ad code, run once by enqueue.
 */
public interface HttpCall {
    void enqueue(HttpCallback callback);
}
