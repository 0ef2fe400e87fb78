package com.brireza.mvsocial;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A view that hands every touch event to handleTouch and consumes it.
 */
public abstract class TouchView extends View {

    public TouchView(Context context) {
        super(context);
    }

    public abstract void handleTouch(MotionEvent event);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleTouch(event);
        return true;
    }
}
