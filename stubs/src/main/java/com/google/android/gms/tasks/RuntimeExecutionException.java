// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.tasks;

/** Thrown by getResult when the task failed; the cause is the task's exception. */
public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
