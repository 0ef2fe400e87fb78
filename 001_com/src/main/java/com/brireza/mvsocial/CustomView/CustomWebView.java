/*
 * A WebView whose touch handling can be turned off. While touchEnabled is false, onTouchEvent
 * returns false without passing the event to the WebView, so the event is reported as unhandled.
 */
package com.brireza.mvsocial.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public boolean touchEnabled = true;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled)
            return super.onTouchEvent(event);
        return false;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }
}
