package com.brireza.mvsocial;

import android.view.View;

public class DelayedStart implements Runnable {
    public final AdLayoutView layoutView;
    public final AdDelayedAnimation item;

    public DelayedStart(AdLayoutView layoutView, AdDelayedAnimation item) {
        this.layoutView = layoutView;
        this.item = item;
    }

    @Override
    public void run() {
        View view = layoutView.findView(item.viewId);
        if (view != null) {
            view.startAnimation(item.animation);
        }
    }
}
