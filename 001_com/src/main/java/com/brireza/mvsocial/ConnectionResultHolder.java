/*
 * Immutable pair of a Play services ConnectionResult, which must not be null, and an int error
 * code.
 */
package com.brireza.mvsocial;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionResultHolder {
   public final ConnectionResult connectionResult;
   public final int errorCode;

   public ConnectionResultHolder(ConnectionResult res, int error) {
      // Fails at construction on a null result, so readers of connectionResult never see null.
      Preconditions.checkNotNull(res);
      this.connectionResult = res;
      this.errorCode = error;
   }
}
