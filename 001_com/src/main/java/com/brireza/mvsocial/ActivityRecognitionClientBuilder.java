/*
 * Supplies the activity recognition client. buildClient hands the context, looper and both
 * connection callbacks to zzaz with the fixed tag "activity_recognition". The clientSettings and
 * obj arguments are accepted but are not passed on, so anything they carry does not reach the
 * built client.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzaz;

// Builds the activity recognition client
public final class ActivityRecognitionClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                          GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new zzaz(context, looper, connectionCallbacks, onConnectionFailedListener, "activity_recognition");
    }
}
