/*
 * A ScrollView whose automatic scrolling to a child can be turned off. While autoScrollEnabled is
 * false, the overridden delta calculation returns 0, so any scroll the framework derives from it
 * does nothing. scrollToChild bypasses the flag by calling the superclass calculation directly and
 * smooth-scrolls by its result.
 */
package com.brireza.mvsocial.CustomView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    public boolean autoScrollEnabled = false;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollToChild(View view) {
        Rect chlidVisibleArea = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        int deltaScroll = super.computeScrollDeltaToGetChildRectOnScreen(chlidVisibleArea);
        smoothScrollBy(0, deltaScroll);
    }

    @Override
    public int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        if (autoScrollEnabled) {
            return super.computeScrollDeltaToGetChildRectOnScreen(rect);
        }
        return 0;
    }

    public boolean getAutoScrollToChildEnabled() {
        return autoScrollEnabled;
    }

    public void setAutoScrollToFocusedChild(boolean autoScrollEnabled) {
        this.autoScrollEnabled = autoScrollEnabled;
    }
}
