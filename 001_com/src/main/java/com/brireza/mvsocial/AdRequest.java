package com.brireza.mvsocial;

/**
 * One ad request of AdManager's queue: its timings, status, answer and error.
 */
public class AdRequest {
    /** Total, queued and network time in milliseconds. */
    public int elapsedMs;
    public int queueMs;
    public int execMs;
    /** 4 answered after status 2, 5 answered otherwise. */
    public int status;
    public AdResponse response;
    public AdFailure.ErrorCode error;
    public boolean completed;
}
