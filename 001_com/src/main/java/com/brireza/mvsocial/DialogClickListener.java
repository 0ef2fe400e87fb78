/*
 * Forwards a click on any dialog button to the owning ConfirmDialog as onConfirm(1), whichever
 * button was pressed.
 */
package com.brireza.mvsocial;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener(ConfirmDialog dialog) {
          owner = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
          owner.onConfirm(1);
    }

    public final ConfirmDialog owner;
}
