package com.brireza.mvsocial;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog, built from an AlertController.b parameter block.
 */
public class AppAlertDialog extends AlertDialog {

    public AppAlertDialog(Context context) {
        super(context);
    }

    /** The button for DialogInterface.BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2) or BUTTON_NEUTRAL (-3). */
    public final Button c(int which) {
        return getButton(which);
    }

    public static class Builder {
        public final AlertController.b params;

        public Builder(Context context) {
            params = new AlertController.b(context);
        }

        public AppAlertDialog create() {
            AppAlertDialog dialog = new AppAlertDialog(params.a);
            if (params.f != null) {
                dialog.setTitle(params.f);
            }
            dialog.setMessage(params.h);
            if (params.i != null) {
                dialog.setButton(BUTTON_POSITIVE, params.i, params.j);
            }
            if (params.k != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.k, params.l);
            }
            if (params.m != null) {
                dialog.setButton(BUTTON_NEUTRAL, params.m, params.n);
            }
            dialog.setCancelable(params.o);
            dialog.setOnCancelListener(params.p);
            dialog.setOnDismissListener(params.q);
            return dialog;
        }
    }
}
