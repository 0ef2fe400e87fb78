package com.brireza.mvsocial;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

public class DialogScrollListener implements NestedScrollView.b {
    
    public final View footerView;
    public final View headerView;

    /**
     * The AlertController argument is not kept; only the two views are stored.
     */
    public DialogScrollListener(AlertController alertController, View view, View view2) {
        this.headerView = view;
        this.footerView = view2;
    }
}
