/*
 * Process-wide holder, created lazily by getInstance with double-checked locking on the volatile
 * instance, that keeps a concurrent key-value map, a Handler bound to the main looper and the
 * current activity.
 */
package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

public class ContextHolder {
    public static volatile ContextHolder instance;

    public ConcurrentHashMap<String, Object> values;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public Activity activity;

    public ContextHolder() {
        values = new ConcurrentHashMap<String, Object>();
    }

    public static ContextHolder getInstance() {
        if (instance == null) {
            synchronized (ContextHolder.class) {
                if (instance == null) {
                    instance = new ContextHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Requires activity to be set first; otherwise this throws NullPointerException.
     */
    public Context getContext() {
        return this.activity.getApplicationContext();
    }
}
