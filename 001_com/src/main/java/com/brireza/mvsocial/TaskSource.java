package com.brireza.mvsocial;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzu;

/** Holds the task that finishes once the app lets its components start. */
public class TaskSource {
    public final zzu<Object> task = new zzu<>();

    public Task<Object> getProvider() {
        return task;
    }
}
