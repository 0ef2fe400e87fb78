/*
 * Holds a relationship validation result (result code, URI, validity flag and extras) so it can be
 * delivered later; run passes the stored values unchanged to
 * owner.callback.onRelationshipValidationResult, reading callback only when run executes.
 */
package com.brireza.mvsocial;

import android.net.Uri;
import android.os.Bundle;

public class RelationshipValidationRunnable implements Runnable {
  public final int resultCode;
  public final Uri uri;
  public final boolean valid;
  public final Bundle extras;
  public final CallbackWrapper owner;

  public RelationshipValidationRunnable(CallbackWrapper owner, int resultCode, Uri uri, boolean valid,
                                 Bundle extras) {
    this.owner = owner;
    this.resultCode = resultCode;
    this.uri = uri;
    this.valid = valid;
    this.extras = extras;
  }

  @Override
  public void run() {
    owner.callback.onRelationshipValidationResult(
      this.resultCode, this.uri, this.valid, this.extras);
  }
}
