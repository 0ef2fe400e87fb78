/*
 * When the preceding animation ends, scrolls the adapter's RecyclerView over 200 ms so the target
 * item's left edge moves to the screen's left. Each frame scrolls only the change since the last
 * frame, tracked in adapter.scrolledOffset, which is reset to 0 first. When the scroll finishes,
 * the previous selection is collapsed if it was expanded and is not the target. The target then
 * becomes selected and the window is made touchable again.
 */
package com.brireza.mvsocial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ScrollBackAnimatorListener extends AnimatorListenerAdapter {

    public final int targetPosition;
    public final SubItemAdapter adapter;

    public ScrollBackAnimatorListener(SubItemAdapter adapter, int targetPosition) {
        this.adapter = adapter;
        this.targetPosition = targetPosition;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int[] finalPosition = new int[2];
        // The view holder at targetPosition must be bound here; its on-screen x is the distance to
        // scroll.
        adapter.getViewHolder(targetPosition).itemView.getLocationOnScreen(finalPosition);

        adapter.scrolledOffset = 0;

        // Scrolls the list by the target item's on-screen x, tracking the distance already scrolled
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, finalPosition[0]);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int delta = (int)animation.getAnimatedValue();
                // Scrolls by the increment since the previous frame. For example, animated values
                // 0, 30 and 80 scroll by 30 and then 50, which adds up to the target x.
                adapter.recyclerView.scrollBy(delta - adapter.scrolledOffset, 0);

                adapter.scrolledOffset = delta;
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                EffectItem item = adapter.getItem(adapter.selectedPosition, 0);

                if(adapter.selectedPosition != targetPosition && item.expanded) {
                    item.expanded = false;

                    // A collapsed row records whether one of its sub-items is still selected.
                    if(adapter.hasSelectedSubItem(adapter.selectedPosition))
                        item.hasSelection = true;
                    else item.hasSelection = false;

                    adapter.notifyItemChanged(adapter.selectedPosition);
                    // Re-anchors the target at offset 0, because collapsing the old row can shift
                    // it.
                    adapter.layoutManager.scrollToPositionWithOffset(targetPosition, 0);
                }

                adapter.selectedPosition = targetPosition;

                // Clears FLAG_NOT_TOUCHABLE so the window receives touches again.
                adapter.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                super.onAnimationEnd(animation);
            }
        });
        valueAnimator.start();


        super.onAnimationEnd(animation);
    }
}
