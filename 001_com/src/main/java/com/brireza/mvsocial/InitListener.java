package com.brireza.mvsocial;

import com.google.android.gms.tasks.Task;

/** The start-up work of the crash reporter: loads its settings, then runs in the background. */
public interface InitListener extends TaskRequest {
    Task<Object> loadSettings();
}
