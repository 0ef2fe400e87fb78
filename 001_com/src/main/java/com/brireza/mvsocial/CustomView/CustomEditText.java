/*
 * An edit text that stops its parent from intercepting touch gestures, so its text can scroll
 * inside scrolling containers. It stores the raw Y of each press and compares move positions
 * against that press point to tell upward drags from downward ones. Every path ends by asking the
 * parent not to intercept before the normal edit-text handling runs.
 */
package com.brireza.mvsocial.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.brireza.mvsocial.BaseEditText;

public class CustomEditText extends BaseEditText {

    public float lastTouchY;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxYScroll() {
        // The result is the text layout height minus the inner height, clamped at 0. For example,
        // a 900px layout in a 300px view with 20px top and bottom padding gives 900 - 260 = 640,
        // and text shorter than the box gives 0.
        int lineHeight = getLayout().getHeight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int result = lineHeight - height;
        if (result < 0)
            return 0;
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = event.getRawX();
                float y = event.getRawY();
                boolean up = y < lastTouchY;
                boolean down = y > lastTouchY;

                if (hasFocus() && ((up && getScrollY()!=getMaxYScroll()) || (down && getScrollY()!=0))) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }
}
