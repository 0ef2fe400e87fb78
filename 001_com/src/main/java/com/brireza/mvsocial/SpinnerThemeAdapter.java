/*
 * SpinnerAdapter that also lets callers read and set the theme used for drop-down views.
 */
package com.brireza.mvsocial;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface SpinnerThemeAdapter extends SpinnerAdapter {
    Resources.Theme getDropDownViewTheme();

    void setDropDownViewTheme(Resources.Theme theme);
}
