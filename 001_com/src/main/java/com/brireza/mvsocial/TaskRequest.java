package com.brireza.mvsocial;

/** Work handed to a TaskExecutor to run in the background. */
public interface TaskRequest {
    Object perform() throws Exception;
}
