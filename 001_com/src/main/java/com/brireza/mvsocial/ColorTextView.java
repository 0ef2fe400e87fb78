package com.brireza.mvsocial;

import android.content.Context;
import android.widget.TextView;

/**
 * A text view bound to events by TextColorBinder and VisibilityBinder. It accepts the events whose
 * "id" parameter is its id; fontColor keeps the last colour string it was given.
 */
public class ColorTextView extends TextView {
    public String fontColor;

    public ColorTextView(Context context) {
        super(context);
    }

    public boolean accepts(Event event) {
        return event.params.optInt("id", NO_ID) == getId();
    }
}
