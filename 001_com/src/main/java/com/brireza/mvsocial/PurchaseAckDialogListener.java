package com.brireza.mvsocial;

import android.content.DialogInterface;

import com.brireza.mvsocial.subscription.ProVersionActivity;

/**
 * OK of the "Congratulations" dialog: acknowledges the purchase; the pro version screen hears
 * the result in onBillingResult.
 */
public class PurchaseAckDialogListener implements DialogInterface.OnClickListener {
    public final ProVersionActivity activity;
    public final Purchase purchase;

    public PurchaseAckDialogListener(ProVersionActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((BillingClientImpl) activity.billingClient).acknowledgePurchase(purchase.getPurchaseToken(), activity);
        dialog.dismiss();
    }
}
