package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play Billing's client under the obfuscated names the app's purchase screen
 * calls (no store here): it connects and lists the products asked for, without prices, holds no
 * purchases and sells nothing, so every buy flow ends unpaid. Answers come on the main thread.
 */
public class c {
    static final int OK = 0, ITEM_UNAVAILABLE = 4, ITEM_NOT_OWNED = 8;

    private final l listener;

    private c(l listener) {
        this.listener = listener;
    }

    public static a a(Context context) {
        return new a();
    }

    /** Builder. */
    public static final class a {
        private l listener;

        public a a(l listener) {
            this.listener = listener;
            return this;
        }

        /** Enables pending purchases. */
        public a b() {
            return this;
        }

        public c a() {
            return new c(listener);
        }
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Starts the connection. */
    public void a(e stateListener) {
        post(() -> stateListener.a(new g(OK)));
    }

    /** Queries product details. */
    public void a(n params, o detailsListener) {
        List<m> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new m(sku));
        }
        post(() -> detailsListener.a(new g(OK), details));
    }

    /** Consumes a purchase: none is owned here. */
    public void a(h params, i consumeListener) {
        post(() -> consumeListener.a(new g(ITEM_NOT_OWNED), params.token));
    }

    /** Acknowledges a purchase: none is owned here. */
    public void a(com.android.billingclient.api.a params, b acknowledgeListener) {
        post(() -> acknowledgeListener.a(new g(ITEM_NOT_OWNED)));
    }

    /** Launches the buy flow: nothing is sold, so it ends unpaid. */
    public void a(Activity activity, f params) {
        post(() -> listener.a(new g(ITEM_UNAVAILABLE), null));
    }
}
