/*
 * Recycles resources directly when possible and otherwise hands them to a main-looper Handler as
 * message 1. A call made on the main thread, or one nested inside another recycle() on the same
 * thread (the monitor is reentrant), is deferred instead of recursing.
 */
package com.brireza.mvsocial;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class RecycleHandler {

    public final Handler handler = new Handler(Looper.getMainLooper(),new RecycleCallback());
    public boolean recycling;

    public  RecycleHandler() {

    }

    public synchronized void recycle2(Resource<?> recycle, boolean isMainThr) {
        if (recycling || isMainThr) {
            handler.obtainMessage(1, recycle).sendToTarget();
            return;
        }
        recycling = true;
        recycle.recycle();
        recycling = false;
    }

    public static final class RecycleCallback implements Handler.Callback {
        public RecycleCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                ((Resource) msg.obj).recycle();
                return true;
            }
            return false;
        }
    }
}
