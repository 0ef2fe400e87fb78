/*
 * Runnable that carries a connection failure result to a GoogleApiManager.zaa listener, so the
 * failure can be reported later on whatever thread runs it.
 */
package com.brireza.mvsocial;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.GoogleApiManager;

// Used to notify the client when connection failed.
public final class ConnectionFailedTask implements Runnable {
    public final GoogleApiManager.zaa listener;
    public final ConnectionResult connectionResult;

    public ConnectionFailedTask(GoogleApiManager.zaa listener, ConnectionResult connectionResult) {
        this.listener = listener;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void run() {
        this.listener.onConnectionFailed(connectionResult);
    }
}
