/*
 * Cleans up after a pending result once it completes or once its binder dies: onResult and
 * binderDied both call cleanup. cleanup reads each weak reference and skips any that has been
 * cleared. When the client and result are both present, it passes the result's zal() value to the
 * client's a method, and it always tries to unlink itself from a live binder.
 */
package com.brireza.mvsocial;

import android.os.IBinder;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.zac;

import java.lang.ref.WeakReference;
import java.util.NoSuchElementException;

public final class BinderDeathListener implements IBinder.DeathRecipient, PendingResultCallback {
  public final WeakReference<BasePendingResult<?>> resultRef;
  public final WeakReference<zac> clientRef;
  public final WeakReference<IBinder> binderRef;

  public BinderDeathListener(BasePendingResult result, IBinder binder) {
    this.clientRef = new WeakReference((Object)null);
    this.resultRef = new WeakReference(result);
    this.binderRef = new WeakReference(binder);
  }

  @Override
  public final void onResult(BasePendingResult<?> result) {
    this.cleanup();
  }

  public final void cleanup() {
    BasePendingResult result = this.resultRef.get();
    zac client = this.clientRef.get();
    if (client != null && result != null) {
      client.a(result.zal());
    }

    IBinder binder = this.binderRef.get();
    if (binder != null) {
      // unlinkToDeath throws NoSuchElementException when this recipient is no longer linked, for
      // example when cleanup runs a second time, and that case is ignored.
      try {
        binder.unlinkToDeath(this, 0);
      } catch (NoSuchElementException e) { }
    }
  }

  @Override
  public final void binderDied() {
    this.cleanup();
  }
}
