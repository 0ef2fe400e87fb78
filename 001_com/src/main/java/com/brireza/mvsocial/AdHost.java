package com.brireza.mvsocial;

import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The offerwall SDK's web-view host: delivers messages through its dispatcher and queues load
 * requests until they are taken.
 */
public class AdHost {
    public final Dispatcher dispatcher;
    public final RequestQueue requestQueue = new RequestQueue();

    public AdHost(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public interface Dispatcher {
        void dispatch(JSONObject payload, BannerListener callback);
    }

    public static class RequestQueue {
        public final Queue<LoadRequest> pending = new ArrayDeque<>();

        public synchronized void enqueue(LoadRequest request) {
            pending.add(request);
        }
    }
}
