/*
 * List of GraphRequest objects that hands every List operation to its inner requests list and adds
 * a per-instance identifier and callback interfaces. The collection constructor copies into a
 * growable ArrayList. The varargs constructor wraps the array with Arrays.asList, giving a
 * fixed-size list on which add, remove and clear throw UnsupportedOperationException.
 */
package com.brireza.mvsocial;

import android.os.Handler;

import com.facebook.GraphRequest;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class GraphRequestBatch extends AbstractList<GraphRequest> {
    public static AtomicInteger instanceCounter = new AtomicInteger();

    public Handler callbackHandler;
    public List<GraphRequest> requests = new ArrayList<>();
    public int position = 0;
    /**
     * Takes the next value of a static counter shared by all batches, so identifiers run "1", "2",
     * "3" in creation order. The atomic increment gives batches created on different threads
     * distinct values.
     */
    public final String identifier = Integer.valueOf(instanceCounter.incrementAndGet()).toString();

    public List<OnBatchCallback> callbacks = new ArrayList<>();

    public GraphRequestBatch(Collection<GraphRequest> requests) {
        this.requests = new ArrayList<GraphRequest>(requests);
    }

    public GraphRequestBatch(GraphRequest... requests) {
        this.requests = Arrays.asList(requests);
    }

    //region List implementation
    public final GraphRequest getRequest(int index) {
        return requests.get(index);
    }

    @Override
    public void add(int index, GraphRequest element) {
        requests.add(index, element);
    }

    @Override
    public final void clear() {
        requests.clear();
    }

    @Override
    public GraphRequest get(int index) {
        return getRequest(index);
    }

    @Override
    public GraphRequest remove(int index) {
        return requests.remove(index);
    }

    @Override
    public GraphRequest set(int index, GraphRequest element) {
        return requests.set(index, element);
    }

    @Override
    public final int size() {
        return requests.size();
    }

    @Override
    public boolean add(GraphRequest element) {
        return requests.add(element);
    }
    //endregion

    public interface OnBatchCallback {
        void onBatchCompleted(GraphRequestBatch graphRequestBatch);
    }

    /**
     * Extends the completion callback, so one listener can receive both progress and completion.
     */
    public interface OnBatchProgressCallback extends OnBatchCallback {
        void onBatchProgress(GraphRequestBatch graphRequestBatch, long current, long max);
    }
}
