/*
 * Starts a drag in a ReorderLinearLayout. It rebuilds the layout's item list from its children and
 * picks the child under the last touch point. It then hides that child, puts a bitmap snapshot of
 * it into a DragItem, notifies the drag listener and sets up auto-scrolling when the parent scroll
 * view matches the orientation. Nothing past the item rebuild happens unless the layout's
 * currentIndex is set, that is, not -1.
 */
package com.brireza.mvsocial;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.brireza.mvsocial.CustomView.ReorderLinearLayout;

public class DragStartTask implements Runnable {
    public final ReorderLinearLayout layout;

    public DragStartTask(ReorderLinearLayout reorderlinearlayout) {
        layout = reorderlinearlayout;
    }

    @Override
    public void run() {
        // Items are recreated from the current children on every run, so an item's index matches
        // its child's position.
        layout.items.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            com.brireza.mvsocial.CustomView.ReorderLinearLayout.ReorderItem reorderitem2 = layout.new ReorderItem(layout.getChildAt(i));
            layout.items.add(reorderitem2);
            // If several children contain the touch point, the last one wins.
            if (reorderitem2.contentBounds.contains(layout.lastTouch.x, layout.lastTouch.y)) {
                layout.currentIndex = i;
            }
        }
        if (layout.currentIndex != -1) {
            if (layout.getParentScrollableView() != null) {
                // Stops the scroll parent and the direct parent from taking over later touch
                // events while the drag runs.
                layout.getParentScrollableView().requestDisallowInterceptTouchEvent(true);
            }
            if (layout.getParent() != null) {
                layout.getParent().requestDisallowInterceptTouchEvent(true);
            }
            com.brireza.mvsocial.CustomView.ReorderLinearLayout.ReorderItem reorderitem = layout.items.get(layout.currentIndex);
            reorderitem.view.setAlpha(0.0F);
            // The child must already be laid out with a nonzero width and height, because
            // createBitmap rejects zero sizes.
            Bitmap bitmap = Bitmap.createBitmap(reorderitem.view.getWidth(), reorderitem.view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            reorderitem.view.draw(new Canvas(bitmap));
            layout.dragItem = layout.new DragItem(reorderitem.contentBounds, layout.lastTouch.x, layout.lastTouch.y, new BitmapDrawable(layout.getResources(), bitmap));
            if (layout.dragItem._dragDrawable != null) {
                // originalAlpha is a 0 to 1 fraction scaled to 0 to 255; for example 0.5 gives
                // 127.
                layout.dragItem._dragDrawable.setAlpha((int) (reorderitem.originalAlpha * 255F));
            }
            // Notify the listener and start the drag only once
            if (!layout.dragItem.reversed) {
                ReorderLinearLayout.DragStateListener listener = layout.dragStateListener;
                if (listener != null) {
                    listener.onDragStart(layout.currentIndex);
                }
                layout.dragItem.settle();
            }
            // An auto scroller is made only when the scroll parent's type matches the orientation:
            // HorizontalScrollView for horizontal, ScrollView for vertical.
            if (layout.isHorizontal() && layout.getParentScrollableView() != null && (layout.getParentScrollableView() instanceof HorizontalScrollView)) {
                layout.autoScroller = layout.new AutoScroller(
                        layout.getParentScrollableView(), true);
            } else if (!layout.isHorizontal() && layout.getParentScrollableView() != null && (layout.getParentScrollableView() instanceof ScrollView)) {
                layout.autoScroller = layout.new AutoScroller(
                        layout.getParentScrollableView(), false);
            }
            layout.isDragging = true;
        }
    }
}
