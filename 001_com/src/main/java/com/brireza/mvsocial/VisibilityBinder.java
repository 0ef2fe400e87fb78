/*
 * Event handler that shows or hides its ColorTextView based on an event's visible param, ignoring
 * events the view does not accept.
 */
package com.brireza.mvsocial;

import android.view.View;

import org.json.JSONObject;

public class VisibilityBinder implements EventHandler
{
    public final ColorTextView view;

    public VisibilityBinder(ColorTextView colorText)
    {
        this.view = colorText;
    }

    @Override
    public void handle(Event event)
    {
        if (this.view.accepts(event)) {
            ColorTextView view = this.view;
            JSONObject params = event.params;

            // optBoolean yields false when the visible param is missing, so such events hide the
            // view.
            boolean visible = params.optBoolean("visible");

            if (visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the view but keeps its layout space, unlike GONE.
                view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
