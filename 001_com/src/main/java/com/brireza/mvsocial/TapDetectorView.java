/*
 * A TouchView that reports every touch it handles to a GestureHandler by calling onTouch, without
 * reading the MotionEvent.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.view.MotionEvent;

public class TapDetectorView extends TouchView {

    
    public final GestureHost.GestureHandler listener;

    public TapDetectorView(GestureHost.GestureHandler tapListener, Context context, GestureHost host) {
        super(context);
        this.listener = tapListener;
    }

    @Override
    public void handleTouch(MotionEvent event) {
        listener.onTouch();
    }
}
