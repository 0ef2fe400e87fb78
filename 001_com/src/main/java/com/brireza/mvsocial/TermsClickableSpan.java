package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brireza.mvsocial.HomeActivity.PrivacyPolicyActivity;

/**
 * The terms link of the subscription text: opens the policy page.
 */
public class TermsClickableSpan extends ClickableSpan {
    public final Activity activity;

    public TermsClickableSpan(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
    }
}
