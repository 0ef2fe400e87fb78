// Stand-in for Google Play services (not served here; a device service, not rebuilt): called members only.
package com.google.android.gms.common.internal;

import android.content.DialogInterface;

/** A dialog button that redirects (for instance starts an activity) and then closes the dialog. */
public abstract class DialogRedirect implements DialogInterface.OnClickListener {
    public abstract void redirect();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            redirect();
        } finally {
            dialog.dismiss();
        }
    }
}
