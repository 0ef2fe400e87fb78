package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.WindowManager;

/**
 * After a group collapses, its row is rebound without sub items and touches come back.
 */
public class CollapseEndListener extends AnimatorListenerAdapter {
    public final SubItemAdapter adapter;
    public final int position;

    public CollapseEndListener(SubItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        adapter.notifyItemChanged(position);
        adapter.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
