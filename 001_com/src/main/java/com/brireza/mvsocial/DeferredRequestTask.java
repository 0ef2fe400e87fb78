/*
 * Runnable that, when run, builds a LoadRequest from the host's ad host, name, value and callback
 * and enqueues it on that ad host's request queue. Constructing the task sends nothing.
 */
package com.brireza.mvsocial;

public class DeferredRequestTask implements Runnable {
    public final AdHostController host;
    public final String name;
    public final String value;
    public final ResponseCallback callback;

    public DeferredRequestTask(final AdHostController host, final String name, final String value, final ResponseCallback callback) {
        this.host = host;
        this.name = name;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void run() {
        host.adHost.requestQueue.enqueue(new LoadRequest(host.adHost,
                name,
                value,
                callback));
    }
}
