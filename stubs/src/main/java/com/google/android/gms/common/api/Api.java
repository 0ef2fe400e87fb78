// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

/** A Play services API; its builder makes the client that talks to the service. */
public final class Api<O> {
    public interface Client {
    }

    /** buildClient and c are one method under its plain and its short name; a builder overrides one. */
    public abstract static class AbstractClientBuilder {
        public Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                                  GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
            return c(context, looper, settings, options, callbacks, listener);
        }

        public Client c(Context context, Looper looper, ClientSettings settings, Object options,
                        GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
            throw new UnsupportedOperationException("builder makes no client");
        }
    }
}
