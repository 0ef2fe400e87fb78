package com.brireza.mvsocial;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * An ad view waiting to be put into its parent; AddViewTask adds it once it has one.
 */
public class PendingAdView extends FrameLayout {
    public ViewGroup targetParent;

    public PendingAdView(Context context) {
        super(context);
    }

    /** The parent to add the view to, or null when it has none or is already in one. */
    public static ViewGroup findParent(PendingAdView view) {
        return view.getParent() == null ? view.targetParent : null;
    }
}
