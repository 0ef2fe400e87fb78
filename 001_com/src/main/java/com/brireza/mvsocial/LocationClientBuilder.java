/*
 * A client builder for the location services API. buildClient ignores the options argument and
 * returns a new zzaz built from the given context, looper, connection callbacks, failure listener
 * and client settings, with the name "locationServices".
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzaz;

public final class LocationClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                              GoogleApiClient.ConnectionCallbacks callbacks,
                              GoogleApiClient.OnConnectionFailedListener listener) {
        return new zzaz(context, looper, callbacks, listener, "locationServices", settings);
    }


}
