package com.brireza.mvsocial;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One text box of a frame: holder is placed and sized in the frame view, label draws the text.
 */
public class FrameTextView {
    public final FrameLayout holder;
    public final OutlinedTextView label;

    public FrameTextView(Context context, ViewGroup frameView) {
        holder = new FrameLayout(context);
        frameView.addView(holder, new ViewGroup.LayoutParams(0, 0));
        label = new OutlinedTextView(context);
        label.setGravity(Gravity.CENTER);
        label.setIncludeFontPadding(false);
        holder.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
