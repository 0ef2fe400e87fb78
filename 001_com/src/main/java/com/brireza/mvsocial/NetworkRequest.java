package com.brireza.mvsocial;

import org.json.JSONObject;

/**
 * A network request of AdManager's queue, with the time it waited in the queue and the time it took
 * on the network.
 */
public class NetworkRequest {
    public interface RequestCallback {
        void onSuccess(NetworkRequest request, JSONObject response);

        void onError(NetworkRequest request, AdFailure failure);
    }

    public long queueTimeNanos;
    public long networkTimeNanos;
}
