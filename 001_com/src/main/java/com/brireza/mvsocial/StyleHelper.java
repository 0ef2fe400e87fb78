package com.brireza.mvsocial;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Applies the text style attributes of a button's XML and default style (all caps).
 */
public class StyleHelper {
    public final TextView view;

    public StyleHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textAllCaps}, defStyleAttr, 0);
        if (a.hasValue(0)) view.setAllCaps(a.getBoolean(0, false));
        a.recycle();
    }
}
