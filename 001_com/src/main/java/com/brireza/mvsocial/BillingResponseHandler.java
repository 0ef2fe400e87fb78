package com.brireza.mvsocial;

import android.text.Html;

import com.brireza.mvsocial.subscription.ProVersionActivity;
import com.melmerel.mvsocial.video.maker.R;

import java.util.List;

/**
 * Takes the subscription plans' details to the pro version screen: it keeps the monthly and
 * yearly products, shows their prices and lets the buy button be used.
 */
public class BillingResponseHandler implements BillingCallback {
    public final ProVersionActivity activity;

    public BillingResponseHandler(ProVersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BillingResult billingResult, List<ProductDetails> productDetails) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || productDetails == null) {
            return;
        }
        for (ProductDetails p : productDetails) {
            if ("mvsocial_item_monthly".equals(p.getSku())) {
                activity.monthlyProduct = p;
                activity.monthlySecondaryText.setText(Html.fromHtml(activity.getString(R.string.subscription_monthly_free, p.getPrice())));
            } else if ("mvsocial_item_yearly".equals(p.getSku())) {
                activity.yearlyProduct = p;
                activity.yearlySecondaryText.setText(Html.fromHtml(activity.getString(R.string.subscription_yearly_free, p.getPrice())));
            }
        }
        if (activity.monthlyProduct != null && activity.yearlyProduct != null) {
            activity.continueButton.setEnabled(true);
        }
    }
}
