package com.brireza.mvsocial;

import android.util.Log;

import java.util.ArrayDeque;

import org.json.JSONException;

/**
 * The queue of ad requests that AdResponseListener answers to. That ad service is not rebuilt: an
 * answer holds no ad to show, so every request ends with NO_AD_FOUND.
 */
public class AdManager {
    public final ArrayDeque<AdRequest> requests = new ArrayDeque<>();
    /** 0 once the manager stopped; 1 while it takes answers. */
    public int requestState = 1;

    /** Reads the request's answer; it may throw while reading the answer's JSON. */
    public synchronized void handleResponse(AdRequest request) throws JSONException {
        reportError(request, AdFailure.ErrorCode.NO_AD_FOUND);
        completeRequest(request);
        removeRequest(request);
    }

    public synchronized void reportError(AdRequest request, AdFailure.ErrorCode errorCode) {
        request.error = errorCode;
        Log.w("AdManager", "ad request failed: " + errorCode);
    }

    public synchronized void completeRequest(AdRequest request) {
        request.completed = true;
    }

    public synchronized void removeRequest(AdRequest request) {
        requests.remove(request);
    }

    /** Ends the next queued request like the others: no ad. */
    public synchronized void processNext() {
        AdRequest next = requests.peek();
        if (next != null && requestState != 0) {
            reportError(next, AdFailure.ErrorCode.NO_AD_FOUND);
            completeRequest(next);
            removeRequest(next);
        }
    }

    public synchronized void onRequestFailed(AdRequest request, AdFailure failure) {
        if (requestState != 0) {
            requestState = 1;
            reportError(request, failure.errorCode);
            completeRequest(request);
            removeRequest(request);
            processNext();
        }
    }
}
