/*
 * Continuation for a settings fetch task. When k() on the task returns false and CrashReporter
 * allows error level 6, it logs the task's exception under the reporter's tag. It always returns
 * null and ignores its constructor argument.
 */
package com.brireza.mvsocial;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class SettingsFetchContinuation implements Continuation<Void, Object> {
    public SettingsFetchContinuation(SettingsController listener) {

    }

    @Override
    public Object then(Task<Void> fetchTask) throws Exception {
        if (!fetchTask.k()) {
            CrashReporter reporter = CrashReporter.instance;
            Exception e = fetchTask.getException();
            if (reporter.isLoggable(6)) {
                Log.e(reporter.tag, "Error fetching settings.", e);
            }
        }

        return null;
    }
}
