/*
 * Handles the result of one ad network request for a single AdRequest. On success it records the
 * request's timings, wraps the JSON body in an AdResponse and hands it to the AdManager. Both the
 * success path and the JSON-failure path update the manager while holding its monitor, and both
 * end with processNext, so the next queued request starts only after this one is settled. Network
 * errors go to onRequestFailed unchanged.
 */
package com.brireza.mvsocial;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdResponseListener implements NetworkRequest.RequestCallback
{
    public final AdManager  adManager;
    public final AdRequest  adRequest;
    public final long       startNanos;
    public final boolean    fromCache;
    public final boolean    isVideo;

    public AdResponseListener(AdManager adManager, AdRequest adRequest, long s_nano,
                              boolean fromCache, boolean isVideo)
    {
        this.adManager = adManager;
        this.adRequest = adRequest;
        startNanos = s_nano;
        this.fromCache = fromCache;
        this.isVideo = isVideo;
    }

    @Override
    public void onSuccess(NetworkRequest request, JSONObject response)
    {
        try
        {
            // Total time runs from startNanos, which the creator supplies. Queue and network times
            // come from the request itself. The cast to int matches the long value only for spans
            // below about 24.8 days of milliseconds.
            adRequest.elapsedMs = (int)TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
            adRequest.queueMs = (int)TimeUnit.NANOSECONDS.toMillis(request.queueTimeNanos);
            adRequest.execMs = (int)TimeUnit.NANOSECONDS.toMillis(request.networkTimeNanos);

            AdResponse adResponse;

            // fromCache takes priority over isVideo: a cached video response still gets kind 0
            // with the cache flag set, and only a fresh video response gets kind 1.
            if (fromCache)
            {
                adResponse = new AdResponse(0, response, true);
            }
            else if (isVideo)
            {
                adResponse = new AdResponse(1, response, false);
            }
            else
            {
                adResponse = new AdResponse(0, response, false);
            }

            // The manager's monitor guards requestState and the request bookkeeping.
            // handleResponse must see the response before processNext starts another request.
            synchronized (adManager)
            {
                adManager.requestState = 1;
                // A status of 2 becomes 4, and every other status becomes 5; for example, 2 gives
                // 4 and 3 gives 5.
                adRequest.status = adRequest.status == 2 ? 4 : 5;
                adRequest.response = adResponse;
                adManager.handleResponse(adRequest);
                adManager.processNext();
            }
        }
        catch (JSONException e)
        {
            // Only a JSON parse failure lands here, so the timing fields set above may already
            // hold new values.
            DebugLog.log(AdManager.class, "sendAdGetRequest.onSuccess", e);

            synchronized (adManager)
            {
                // When requestState is 0, the failure is dropped without reporting it or advancing
                // the queue.
                if (adManager.requestState != 0)
                {
                    adManager.requestState = 1;
                    AdFailure.ErrorCode errorCode;
                    // The switch always reads the same element 3, so the chosen error code does
                    // not depend on the exception caught.
                    switch (ry0$a.$SwitchMap$com$brireza$mvsocial$ry0$d[3])
                    {
                        case 1:
                        case 2:
                        case 3:
                            errorCode = AdFailure.ErrorCode.INTERNAL;
                            break;
                        case 4:
                            errorCode = AdFailure.ErrorCode.INTERNET_UNAVAILABLE;
                            break;
                        case 5:
                            errorCode = AdFailure.ErrorCode.NO_AD_FOUND;
                            break;
                        default:
                            errorCode = AdFailure.ErrorCode.NETWORK_FAILURE;
                            break;
                    }
                    // The order is report, complete, remove, then advance, so the request has left
                    // the manager's bookkeeping before the next one starts.
                    adManager.reportError(adRequest, errorCode);
                    adManager.completeRequest(adRequest);
                    adManager.removeRequest(adRequest);
                    adManager.processNext();
                }
            }
        }
    }

    @Override
    public void onError(NetworkRequest request, AdFailure failure)
    {
        // Network failures skip the timing and status updates above, and locking and queue
        // handling are left to onRequestFailed.
        adManager.onRequestFailed(adRequest, failure);
    }
}
