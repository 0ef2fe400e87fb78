package com.brireza.mvsocial;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's copy of AppCompat's alert controller, holding only its parameter block.
 */
public final class AlertController {

    /**
     * Dialog parameters: f title, h message, i/j positive button text and listener, k/l negative,
     * m/n neutral, o cancelable, p cancel listener, q dismiss listener.
     */
    public static class b {
        public final Context a;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public CharSequence m;
        public DialogInterface.OnClickListener n;
        public boolean o = true;
        public DialogInterface.OnCancelListener p;
        public DialogInterface.OnDismissListener q;

        public b(Context context) {
            a = context;
        }
    }
}
