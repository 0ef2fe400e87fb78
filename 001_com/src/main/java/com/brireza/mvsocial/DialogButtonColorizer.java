/*
 * When shown, sets fixed text colors on the results of AppUtils.alertDialog.c for -1 and -2, the
 * DialogInterface positive and negative button codes.
 */
package com.brireza.mvsocial;

import android.content.DialogInterface;
import android.graphics.Color;

public final class DialogButtonColorizer implements DialogInterface.OnShowListener {

    @Override
    public void onShow(DialogInterface dialogInterface) {
        AppUtils.alertDialog.c(-1).setTextColor(Color.parseColor("#E74C3C"));
        AppUtils.alertDialog.c(-2).setTextColor(Color.parseColor("#009fff"));
    }
}
