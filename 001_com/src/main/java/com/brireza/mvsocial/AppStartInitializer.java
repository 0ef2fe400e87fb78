package com.brireza.mvsocial;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Once the components may start, loads the settings. */
public final class AppStartInitializer implements SuccessContinuation<Object, Object> {
    public final AppInitializer app;
    public final InitListener listener;

    public AppStartInitializer(AppInitializer app, InitListener listener) {
        this.app = app;
        this.listener = listener;
    }

    @Override
    public Task<Object> then(Object ignored) {
        return listener.loadSettings();
    }
}
