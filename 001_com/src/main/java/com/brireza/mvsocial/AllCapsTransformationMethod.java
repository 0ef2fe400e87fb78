/*
 * Upper-cases a view's displayed text using the locale read from the context's configuration when
 * the object is built.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformationMethod implements TransformationMethod {
    
    public Locale locale;

    public AllCapsTransformationMethod(Context context) {
        // Read once, so a later configuration change does not update it.
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Null text passes through as null instead of throwing.
        return source != null ? source.toString().toUpperCase(this.locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
