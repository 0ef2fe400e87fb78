package com.brireza.mvsocial;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzu;

import java.util.concurrent.Executor;

/** Keeps the settings loaded for the app's project. */
public final class ComponentInitTask implements SuccessContinuation<Object, Object> {
    public final AppInitializer app;
    public final String projectId;
    public final InitListener listener;
    public final Executor executor;

    public ComponentInitTask(AppInitializer app, String projectId, InitListener listener, Executor executor) {
        this.app = app;
        this.projectId = projectId;
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public Task<Object> then(Object settings) {
        app.settings = settings;
        zzu<Object> done = new zzu<>();
        done.setResult(settings);
        return done;
    }
}
