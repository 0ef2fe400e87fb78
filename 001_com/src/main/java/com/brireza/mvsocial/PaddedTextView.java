package com.brireza.mvsocial;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's base for text views.
 */
public class PaddedTextView extends AppCompatTextView {
    public PaddedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
