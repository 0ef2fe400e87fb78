// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.internal.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/** The location services client; it keeps what it is built with and binds to nothing. */
public class zzaz implements Api.Client {
    public final Context context;
    public final Looper looper;
    public final GoogleApiClient.ConnectionCallbacks callbacks;
    public final GoogleApiClient.OnConnectionFailedListener failedListener;
    public final String name;
    public final ClientSettings settings;

    public zzaz(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks callbacks,
                GoogleApiClient.OnConnectionFailedListener failedListener, String name) {
        this(context, looper, callbacks, failedListener, name, new ClientSettings());
    }

    public zzaz(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks callbacks,
                GoogleApiClient.OnConnectionFailedListener failedListener, String name, ClientSettings settings) {
        this.context = context;
        this.looper = looper;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
        this.name = name;
        this.settings = settings;
    }
}
