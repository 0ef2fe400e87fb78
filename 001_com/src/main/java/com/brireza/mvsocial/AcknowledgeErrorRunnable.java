/*
 * Reports a failed purchase acknowledgement. It builds a message from the exception and passes it
 * to zzb.zzb under the tag "BillingClient". It then gives the owner's listener, which must be a
 * ProVersionActivity, the acknowledgeFailure response code.
 */
package com.brireza.mvsocial;

import com.google.android.gms.internal.play_billing.zzb;
import com.brireza.mvsocial.subscription.ProVersionActivity;

public final class AcknowledgeErrorRunnable implements Runnable {
    public final BillingSession owner;
    public final Exception error;

    public AcknowledgeErrorRunnable(BillingSession owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    public final void run() {
        String valueOf = String.valueOf(this.error);
        // The prefix is exactly 32 characters, so the builder never has to grow. A null error is
        // rendered as the text "null".
        StringBuilder stringBuilder = new StringBuilder(32 + valueOf.length());
        stringBuilder.append("Error acknowledge purchase; ex: ");
        stringBuilder.append(valueOf);
        zzb.zzb("BillingClient", stringBuilder.toString());
        ((ProVersionActivity) owner.listener).onBillingResult(BillingResponseCode.acknowledgeFailure);
    }
}
