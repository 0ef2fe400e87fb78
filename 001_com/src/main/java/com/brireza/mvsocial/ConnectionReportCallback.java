/*
 * Forwards a service-binding report for one API to a weakly held client, which is dropped if it
 * has been collected. The call must run on the looper held at client.a.n.h. Under client.b's lock,
 * and only when client.m(0) is true, a result whose B0() is false goes to client.k with the api
 * and the autoResolve flag. After that, client.g() runs if client.f() is true.
 */
package com.brireza.mvsocial;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaak;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;

public final class ConnectionReportCallback implements BaseGmsClient.ConnectionProgressReportCallbacks {
  public final WeakReference<zaak> clientRef;
  public final Api<?> api;
  public final boolean autoResolve;

  public ConnectionReportCallback(zaak client, Api<?> api, boolean autoResolve) {
    this.clientRef = new WeakReference<>(client);
    this.api = api;
    this.autoResolve = autoResolve;
  }

  @Override
  public final void onReportServiceBinding(ConnectionResult result) {
    zaak client = this.clientRef.get();
    if (client != null) {
      Preconditions.l(Looper.myLooper() == client.a.n.h,
      "onReportServiceBinding must be called on the GoogleApiClient handler thread");
      // The unlock sits in finally, so an exception from k, f or g cannot leave the lock held.
      client.b.lock();

      try {
        if (client.m(0)) {
          if (!result.B0()) {
            client.k(result, this.api, this.autoResolve);
          }

          if (client.f()) {
            client.g();
          }
        }
      } finally {
        client.b.unlock();
      }

    }
  }
}
