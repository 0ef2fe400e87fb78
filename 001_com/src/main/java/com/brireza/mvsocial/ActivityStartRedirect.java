/*
 * Holds an intent, a lifecycle fragment and a request code, all final and fixed at construction,
 * so that a dialog redirect can later launch the intent from that fragment. With a null intent,
 * redirect() does nothing, and the fragment is then never touched.
 */
package com.brireza.mvsocial;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.DialogRedirect;

/**
 * Starts the intent for a result from the fragment, if there is an intent.
 */
public final class ActivityStartRedirect extends DialogRedirect {

    public final Intent intent;
    public final LifecycleFragment fragment;
    public final int requestCode;

    public ActivityStartRedirect(Intent intent, LifecycleFragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
