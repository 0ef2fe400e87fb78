package com.brireza.mvsocial;

import com.google.android.gms.tasks.Task;

/** Told when a task is done, whatever its outcome. */
public interface OnTaskCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
