package com.brireza.mvsocial;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public class DialogScrollListener implements NestedScrollView.OnScrollChangeListener {
    
    public final View footerView;
    public final View headerView;

    /**
     * The AlertController argument is not kept; only the two views are stored.
     */
    public DialogScrollListener(AlertController alertController, View view, View view2) {
        this.headerView = view;
        this.footerView = view2;
    }

    /**
     * Shows the top indicator while the content can scroll up and the bottom one while it can
     * scroll down.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (headerView != null) {
            headerView.setVisibility(v.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (footerView != null) {
            footerView.setVisibility(v.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
