package com.brireza.mvsocial;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a button: dimmed while touched. The touch is not consumed, so the button's
 * click listener still runs.
 */
public class ButtonTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1f);
                break;
        }
        return false;
    }
}
