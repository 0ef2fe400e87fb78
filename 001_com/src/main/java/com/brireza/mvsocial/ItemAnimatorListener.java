/*
 * Tracks one item's move animation and cleans up afterwards: the end callback reports the finished
 * move to the MoveItemAnimator and drops the holder from its running moves, while a cancel snaps
 * the view back along the axes it moved.
 */
package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final RecyclerView.ViewHolder holder;
    public final int deltaY;
    public final View view;
    public final int deltaX;
    public final MoveItemAnimator animator;
    public final ViewPropertyAnimator viewAnimator;

    public ItemAnimatorListener(MoveItemAnimator animator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator viewAnimator) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.viewAnimator = viewAnimator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // nothing to do when the move starts
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A view's property animator is reused by later animations, so clearing the listener stops
        // this one from firing for them.
        viewAnimator.setListener(null);
        this.animator.moveFinished(holder);
        // Removal comes before finishIfIdle so the idle check no longer counts this move.
        this.animator.runningMoves.remove(this.holder);
        this.animator.finishIfIdle();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (deltaX != 0) {
            view.setTranslationX(0f);
        }

        if (deltaY != 0) {
            view.setTranslationY(0f);
        }
    }
}
