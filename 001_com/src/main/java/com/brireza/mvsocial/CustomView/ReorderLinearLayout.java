/*
 * Lets the user reorder this LinearLayout's children by dragging them. An ACTION_DOWN schedules
 * longPressAction 500 ms later to begin a drag. During the drag, ReorderItem snapshots of the
 * children sit in items, and a DragItem drawable is drawn over the children in dispatchDraw. On
 * each move, DragItem.moveTo places the drawable under the finger, updateDragIndex picks a drop
 * index from the item bounds, and moveItem animates the other children aside and reorders items.
 * An AutoScroller scrolls the enclosing scroll view when the drawable passes its edge. On release,
 * endDrag shrinks the drawable into its slot while locked blocks touches, and the end of that
 * animation re-adds the views in the new order and resets the shared drag state.
 */
package com.brireza.mvsocial.CustomView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.brireza.mvsocial.DragStartTask;
import com.brireza.mvsocial.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ReorderLinearLayout extends LinearLayout {
    /**
     * Floating copy of the dragged child. bounds always has the scaled size (dragScale times the
     * original) and follows the finger. width and height are the size actually drawn, centred on
     * bounds, so settle can animate the drawn size without moving the hit area.
     */
    public class DragItem {
        public BitmapDrawable _dragDrawable;

        public float originalWidth;
        public float originalHeight;

        public float scaledWidth;
        public float scaledHeight;

        public float width;
        public float height;

        public RectF bounds;

        /**
         * Distance from the touch point to the origin of bounds, kept constant so the spot that
         * was grabbed stays under the finger.
         */
        public float grabOffsetX;
        public float grabOffsetY;

        public float lastX;
        public float lastY;

        /**
         * Direction of the last moveTo along the layout's axis; both are false when the position
         * on that axis did not change.
         */
        public boolean movingForward = false;
        public boolean movingBackward = false;

        /**
         * Flipped by every settle call. When false, the next settle grows the drawn size to the
         * scaled size; when true, it shrinks back to the original size and, once finished, ends
         * the drag.
         */
        public boolean reversed = false;

        public ValueAnimator settleAnimator;

        /**
         * The scaled box is centred on the child's box. With a 100x40 child and dragScale 1.3, the
         * scaled box is 130x52 and starts 15 px left of and 6 px above the child, so a touch at
         * the child's centre gives grab offsets of 65 and 26. Drawing starts at the original size.
         */
        public DragItem(RectF bounds, float dragStartX, float dragStartY, BitmapDrawable dragDrawable) {
            this.originalWidth = bounds.width();
            this.originalHeight = bounds.height();

            this.scaledWidth = originalWidth * dragScale;
            this.scaledHeight = originalHeight * dragScale;

            this.width = originalWidth;
            this.height = originalHeight;

            float dragOriginX = bounds.centerX() - scaledWidth / 2;
            float dragOriginY = bounds.centerY() - scaledHeight / 2;

            this.grabOffsetX = dragStartX - dragOriginX;
            this.grabOffsetY = dragStartY - dragOriginY;

            setOrigin(dragOriginX, dragOriginY);

            lastX = dragStartX;
            lastY = dragStartY;

            _dragDrawable = dragDrawable;
        }

        public float lerp(float a, float b, float t) {
            return StringUtil.b(b, a, t, a);
        }

        public void moveTo(float x, float y) {
            // Only the coordinate along the layout's orientation decides the direction;
            // updateDragIndex and the auto-scroll code in onTouchEvent read these flags.
            movingBackward = ((isHorizontal() && x < lastX) || (!isHorizontal() && y < lastY));
            movingForward = ((isHorizontal() && x > lastX) || (!isHorizontal() && y > lastY));

            // Subtracting the grab offset keeps the grabbed point under the finger.
            setOrigin(x - grabOffsetX, y - grabOffsetY);

            lastX = x;
            lastY = y;

            updateBounds();

            if (dragItemDrawingEnabled) invalidate();
        }

        public boolean isInsideParent() {
            // Checks the cross axis only: for a horizontal layout, the drawable's vertical centre
            // must lie between 0 and the layout's height. It reads the outer dragItem rather than
            // this instance.
            return ((isHorizontal() && (dragItem.bounds.centerY() >= 0 && dragItem.bounds.centerY() <= getHeight()))
                    || (!isHorizontal() && (dragItem.bounds.centerX() >= 0 && dragItem.bounds.centerX() <= getWidth())));
        }

        public final void updateBounds() {
            // The drawn rectangle is width by height centred on bounds, so while settle changes
            // width and height, the drawable grows or shrinks about the same centre.
            float dragLeft = this.bounds.centerX() - width / 2;
            float dragTop = this.bounds.centerY() - height / 2;

            float dragRight = dragLeft + width;
            float dragBottom = dragTop + height;

            if (_dragDrawable != null && dragItemDrawingEnabled) {
                _dragDrawable.setBounds((int) dragLeft, (int) dragTop, (int) dragRight, (int) dragBottom);
            }

            if (dragStateListener != null) {
                // The listener gets the drawn rectangle in screen coordinates: the layout's
                // on-screen position plus the rectangle's offsets inside it.
                int[] rLoc = new int[2];
                ReorderLinearLayout.this.getLocationOnScreen(rLoc);

                float rootOriginX = rLoc[0] + dragLeft;
                float rootOriginY = rLoc[1] + dragTop;

                float rootEndX = dragRight - dragLeft + rootOriginX;
                float rootEndY = dragBottom - dragTop + rootOriginY;

                dragStateListener.onDragMoved(
                        rootOriginX,
                        rootOriginY,
                        rootEndX,
                        rootEndY
                );
            }

        }

        public final void settle() {
            // Cancelling first stops an unfinished settle. cancel also calls onAnimationEnd, but
            // reversed has not yet been flipped at that point, so a cancelled grow still sees
            // reversed true and skips the cleanup.
            if (settleAnimator != null && settleAnimator.isRunning()) {
                settleAnimator.cancel();
            }

            float startWidth = width;
            float startHeight = height;

            // Grow when reversed is false, shrink back when it is true. Each animation starts from
            // the current drawn size, so a settle that interrupts another continues from where it
            // stopped.
            float endWidth = (reversed) ? originalWidth : scaledWidth;
            float endHeight = (reversed) ? originalHeight : scaledHeight;

            PointF currentOrigin = new PointF(bounds.left, bounds.top);
            PointF finalOrigin = new PointF(bounds.left, bounds.top);

            // With a valid currentIndex, the end origin centres the scaled box on that item's
            // slot, which moveItem keeps current; with -1 the drawable stays where it is.
            if (currentIndex != -1) {
                RectF itemBounds = items.get(currentIndex).contentBounds;
                finalOrigin.set(
                        itemBounds.centerX() - scaledWidth / 2,
                        itemBounds.centerY() - scaledHeight / 2
                );
            }

            settleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            settleAnimator.setInterpolator(interpolator);
            settleAnimator.setDuration(300);

            settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float f = (float) animation.getAnimatedValue();

                    width = lerp(startWidth, endWidth, f);
                    height = lerp(startHeight, endHeight, f);

                    // The origin only animates while locked, which endDrag sets before shrinking;
                    // otherwise the finger keeps control of the position.
                    if (outer().locked) {
                        setOrigin(
                                lerp(currentOrigin.x, finalOrigin.x, f),
                                lerp(currentOrigin.y, finalOrigin.y, f)
                        );
                    }

                    updateBounds();

                    if (dragItemDrawingEnabled) invalidate();
                }
            });

            settleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // reversed was flipped before start, so this cleanup runs only when a shrink
                    // finishes, not when a grow finishes.
                    if (!reversed) {
                        // Make moved item visible
                        ReorderItem movedItem = items.get(currentIndex);
                        movedItem.view.setAlpha(movedItem.originalAlpha);

                        // Add all items back
                        removeAllViews();
                        for (int i = 0; i < items.size(); i++) {
                            ReorderItem item = items.get(i);
                            View view = items.get(i).view;
                            view.setX(item.originalX);
                            view.setY(item.originalY);
                            addView(view);
                        }
                        items.clear();

                        // Reset stuff
                        dragItem = null;
                        autoScroller = null;

                        // Captured before the reset so the listener receives the index where the
                        // item ended.
                        int endedIndex = currentIndex;

                        currentIndex = -1;
                        dragStartIndex = -1;

                        isDragging = false;
                        invalidate();
                        // Unlocking comes last, so touch handling resumes only after all drag
                        // state is cleared.
                        locked = false;

                        if (dragStateListener != null) {
                            dragStateListener.onDragEnd(endedIndex);
                        }
                    }
                }
            });

            // Flipped before start so the end listener above sees the new value.
            reversed = !reversed;

            settleAnimator.start();
        }

        public final void setOrigin(float x, float y) {
            if (bounds == null) bounds = new RectF();
            // bounds always takes the scaled size, whatever the drawn size is.
            bounds.set(x, y, x + scaledWidth, y + scaledHeight);
        }

        final ReorderLinearLayout outer() {
            return ReorderLinearLayout.this;
        }
    }

    /**
     * Snapshot of one child taken for a drag: its alpha, margins and position as they were, plus
     * content and margin boxes that moveItem updates as the child moves. The cast requires the
     * child's layout params to be LinearLayout.LayoutParams.
     */
    public class ReorderItem {
        public View view;

        public RectF contentBounds;
        public RectF marginBounds;

        public float originalAlpha;

        public float originalX;
        public float originalY;

        public float leftMargin;
        public float topMargin;
        public float rightMargin;
        public float bottomMargin;

        public ReorderItem(View view) {
            this.view = view;

            originalAlpha = view.getAlpha();

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            leftMargin = lp.leftMargin;
            topMargin = lp.topMargin;
            rightMargin = lp.rightMargin;
            bottomMargin = lp.bottomMargin;

            originalX = view.getX();
            originalY = view.getY();

            layoutAt(originalX, originalY);
        }

        /**
         * Size comes from the view's current width and height, and only the position from the
         * arguments. marginBounds is contentBounds grown by the four margins, so its width or
         * height is the space the child takes along the layout.
         */
        public void layoutAt(float x, float y) {
            contentBounds = new RectF(
                    x,
                    y,
                    x + view.getWidth(),
                    y + view.getHeight()
            );
            marginBounds = new RectF(
                    contentBounds.left - leftMargin,
                    contentBounds.top - topMargin,
                    contentBounds.right + rightMargin,
                    contentBounds.bottom + bottomMargin
            );
        }
    }

    /**
     * Scrolls the enclosing scroll view towards one end while the dragged item is held past its
     * edge, moving the drag item along so it stays on the same content spot. Limits are captured
     * at construction, so a content size change during a drag is not seen.
     */
    public class AutoScroller
    {
        public ViewGroup scrollView;
        public ValueAnimator animator;

        public int viewportWidth;
        public int viewportHeight;

        public int minScrollX, maxScrollX;
        public int minScrollY, maxScrollY;

        public int startScrollX, startScrollY;

        public boolean horizontal;

        public boolean scrollingToEnd = false;
        public boolean scrollingToStart = false;

        public AutoScroller(ViewGroup scrollView, boolean horizontal) {
            this.scrollView = scrollView;
            this.horizontal = horizontal;

            viewportWidth = scrollView.getWidth() - scrollView.getPaddingLeft() - scrollView.getPaddingRight();
            viewportHeight = scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom();

            // The scroll range uses the first child, since a ScrollView or HorizontalScrollView
            // holds one. Content smaller than the viewport clamps the maximum to 0.
            View child = scrollView.getChildAt(0);

            minScrollX = 0;
            maxScrollX = child.getWidth() - viewportWidth;
            if (maxScrollX < 0) maxScrollX = 0;

            minScrollY = 0;
            maxScrollY = child.getHeight() - viewportHeight;
            if (maxScrollY < 0) maxScrollY = 0;

            // Baseline for the offset added to lastTouch in the update listener; onTouchEvent
            // resets it after each move.
            startScrollX = scrollView.getScrollX();
            startScrollY = scrollView.getScrollY();
        }

        /**
         * Direction 0 scrolls to the start and any other value to the end, always to the limit of
         * the range; onTouchEvent cancels the scroll once the item leaves the edge.
         */
        public void startScroll(final int direction) {
            cancel();

            if (direction == 0) {
                scrollingToStart = true;
                scrollingToEnd = false;
            }
            else {
                scrollingToStart = false;
                scrollingToEnd = true;
            }

            final int from = (horizontal) ? scrollView.getScrollX() : scrollView.getScrollY();
            final int to = (horizontal) ? ((scrollingToStart) ? minScrollX : maxScrollX) : ((scrollingToStart) ? minScrollY : maxScrollY);

            // About 1.8 ms per dp gives a constant speed: 500 px at densityDpi 320 is 250 dp, so
            // the scroll takes 450 ms. A null interpolator makes the animation linear.
            long duration = (long) (pxToDp(ReorderLinearLayout.this, Math.abs(to - from)) * 1.8f);

            animator = ValueAnimator.ofInt(from, to);
            animator.setInterpolator(null);
            animator.setDuration(duration);

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int scrollPos = (Integer) animation.getAnimatedValue();
                    if (horizontal) scrollView.setScrollX(scrollPos);
                    else scrollView.setScrollY(scrollPos);

                    // lastTouch is in this layout's coordinates, which shift by the scrolled
                    // distance while the finger stays still. Adding the scroll since the baseline
                    // keeps the item over the same content spot.
                    outer().dragItem.moveTo(
                            outer().lastTouch.x + (scrollView.getScrollX() - startScrollX),
                            outer().lastTouch.y + (scrollView.getScrollY() - startScrollY)
                    );

                    updateDragIndex();

                    if (autoScrollListener != null) {
                        autoScrollListener.onScrolled(scrollView.getScrollX(), scrollView.getScrollY());
                    }
                }
            });

            // onAnimationEnd also fires on cancel, so onScrollEnd is reported for cancelled
            // scrolls too. The flags clear either way, which lets startScroll run again.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    scrollingToStart = false;
                    scrollingToEnd = false;
                    if (outer().autoScrollListener != null) {
                        outer().autoScrollListener.onScrollEnd(direction);
                    }
                }
            });

            animator.start();

            if (autoScrollListener != null) {
                autoScrollListener.onScrollStart(direction);
            }
        }

        public void cancel() {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }

        final ReorderLinearLayout outer() {
            return ReorderLinearLayout.this;
        }
    }

    public interface AutoScrollListener {
        void onScrollStart(int direction);
        void onScrollEnd(int direction);
        void onScrolled(int scrollX, int scrollY);
    }

    public interface DragStateListener {
        void onDragStart(int index);
        void onDragMoved(float rootLeft, float rootTop, float rootRight, float rootBottom);
        void onDragSettling();
        void onDragEnd(int index);
    }

    public interface MoveListener {
        void onItemMoved(int oldIndex, int newIndex);
    }

    public boolean autoScrollingEnabled = true;
    public ViewGroup parentScrollableView;
    public AutoScroller autoScroller;
    public AutoScrollListener autoScrollListener;

    public DragStateListener dragStateListener;
    public MoveListener moveListener;

    /**
     * Index in items of the dragged child, or -1 when no drag is active; moveItem assigns it.
     */
    public int currentIndex = -1;

    public boolean dragItemDrawingEnabled = true;
    /**
     * Set while the final settle runs; both touch handlers then swallow every event.
     */
    public boolean locked = false;

    /**
     * Index the item had when the drag item left the layout across its axis, or -1. It is used to
     * recompute the position on return and to restore it if the drag ends outside.
     */
    public int dragStartIndex = -1;
    public boolean isDragging = false;

    // This factor specifies how much the drag item grows once it's dragged.
    public float dragScale = 1.3f;

    /**
     * Children in their current drag order; filled for a drag and cleared once the final settle
     * ends.
     */
    public List<ReorderItem> items = new ArrayList<>();
    public DragItem dragItem;

    /**
     * Last touch in this layout's coordinates, updated by both touch handlers and read by the
     * AutoScroller.
     */
    public PointF lastTouch = new PointF();
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * Divides by densityDpi over the default 160 dpi, so at 480 dpi, 300 px is 100 dp.
     */
    public static float pxToDp(ReorderLinearLayout l, int px) {
        return px / ((float) l.getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public ReorderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isHorizontal() {
        return getOrientation() == HORIZONTAL;
    }

    /**
     * Moves the item at currentIndex to index to. Each item in between shifts by the moved item's
     * slot, and the moved item fills the space they leave, all animated over 200 ms. Then items is
     * reordered and moveListener is told. Only the position along the layout's axis changes.
     * currentIndex is set before the equality check, so it is updated even when nothing moves.
     */
    public final void moveItem(int to) {
        int from = currentIndex;
        currentIndex = to;

        if (from == to) return;

        ReorderItem item = items.get(from);

        // These hold the left and top of the content box, which keeps the position on the cross
        // axis.
        float centerX = item.contentBounds.left;
        float centerY = item.contentBounds.top;

        ReorderItem target;

        // Forward: starting at the item's leading margin edge, each following item is laid out
        // back to back, and the moved item goes after them. With margin boxes 100, 50 and 60 wide
        // starting at 0 and no margins, moving index 0 to 2 puts the others at 0 and 50 and the
        // moved item at 110.
        if (from < to) {
            float itemStartX = item.marginBounds.left;
            float itemStartY = item.marginBounds.top;

            for (int i = from + 1; i <= to; i++) {
                target = items.get(i);
                float targetCenterX = target.contentBounds.left;
                float targetCenterY = target.contentBounds.top;

                if (isHorizontal()) {
                    targetCenterX = itemStartX + target.leftMargin;
                    itemStartX = itemStartX + target.marginBounds.width();
                    centerX = itemStartX + item.leftMargin;
                }
                else {
                    targetCenterY = itemStartY + target.topMargin;
                    itemStartY = itemStartY + target.marginBounds.height();
                    centerY = itemStartY + item.topMargin;
                }

                // Updating the boxes at once makes later hit tests in updateDragIndex use the
                // target slot rather than the mid-animation position.
                target.layoutAt(targetCenterX, targetCenterY);

                target
                        .view
                        .animate()
                        .x(targetCenterX)
                        .y(targetCenterY)
                        .setInterpolator(interpolator)
                        .setDuration(200).start();
            }
        }
        else {
            // Backward: starting at the item's trailing margin edge, each preceding item is laid
            // out to end where the previous one started, and the moved item takes the space before
            // them.
            float itemStartX = item.marginBounds.right;
            float itemStartY = item.marginBounds.bottom;

            for (int i = from - 1; i >= to; i--) {
                target = items.get(i);
                float targetCenterX = target.contentBounds.left;
                float targetCenterY = target.contentBounds.top;

                if (isHorizontal()) {
                    targetCenterX = itemStartX - target.marginBounds.width() + target.leftMargin;
                    itemStartX = itemStartX - target.marginBounds.width();
                    centerX = itemStartX - item.marginBounds.width() + item.leftMargin;
                }
                else {
                    targetCenterY = itemStartY - target.marginBounds.height() + target.topMargin;
                    itemStartY = itemStartY - target.marginBounds.height();
                    centerY = itemStartY - item.marginBounds.height() + item.topMargin;
                }

                target.layoutAt(targetCenterX, targetCenterY);

                target
                        .view
                        .animate()
                        .x(targetCenterX)
                        .y(targetCenterY)
                        .setInterpolator(interpolator)
                        .setDuration(200).start();
            }
        }

        item.layoutAt(centerX, centerY);

        item
                .view
                .animate()
                .x(centerX)
                .y(centerY)
                .setInterpolator(interpolator)
                .setDuration(200).start();

        // The list is reordered only after the loops, because they index it in the old order.
        items.remove(from);
        items.add(to, item);

        if (moveListener != null) moveListener.onItemMoved(from, to);
    }

    /**
     * Picks the drop index from the drag item's centre along the layout's axis and passes it to
     * moveItem. When the centre leaves the layout across the axis, the item goes to the end and
     * its index is recorded. On return the index is computed from scratch; otherwise the scan
     * walks from the current index in the direction of motion, and with no motion the index stays.
     */
    public final void updateDragIndex() {
        int dropIndex = currentIndex;

        if (!dragItem.isInsideParent()) {
            dropIndex = items.size() - 1;
            if (dragStartIndex == -1) dragStartIndex = currentIndex;
        }
        else {
            if (dragStartIndex != -1) {
                dropIndex = 0;
                // The index becomes one past the last leading item whose far edge lies before the
                // centre. The last item is never checked, so the result is at most the last index.
                // With far edges 100, 200 and 300 and a centre at 150, the result is 1.
                for (int i = 0; i < items.size() - 1; i++) {
                    float dragCenterX = dragItem.bounds.centerX();
                    float targetMaxX = items.get(i).contentBounds.right;

                    if (!isHorizontal()) {
                        dragCenterX = dragItem.bounds.centerY();
                        targetMaxX = items.get(i).contentBounds.bottom;
                    }

                    if (dragCenterX > targetMaxX) dropIndex = i + 1;
                    else break;
                }

                dragStartIndex = -1;
            }
            else if (dragItem.movingForward) {
                dropIndex = currentIndex;
                // Walks forward while the centre is past each next item's near edge. With items
                // starting at 0, 100 and 200, current index 0 and centre 150, the result is 1.
                for (int i = currentIndex + 1; i < items.size(); i++) {
                    float dragCenterX = dragItem.bounds.centerX();
                    float targetMinX = items.get(i).contentBounds.left;

                    if (!isHorizontal()) {
                        dragCenterX = dragItem.bounds.centerY();
                        targetMinX = items.get(i).contentBounds.top;
                    }

                    if (dragCenterX > targetMinX) dropIndex = i;
                    else break;
                }

                dragStartIndex = -1;
            }
            else if (dragItem.movingBackward) {
                dropIndex = currentIndex;
                // Walks back while the centre lies before each previous item's far edge.
                for (int i = currentIndex - 1; i >= 0; i--) {
                    float dragCenterX = dragItem.bounds.centerX();
                    float targetMaxX = items.get(i).contentBounds.right;

                    if (!isHorizontal()) {
                        dragCenterX = dragItem.bounds.centerY();
                        targetMaxX = items.get(i).contentBounds.bottom;
                    }

                    if (dragCenterX < targetMaxX) dropIndex = i;
                    else break;
                }

                dragStartIndex = -1;
            }
        }

        moveItem(dropIndex);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Drawn after the children so the dragged drawable stays on top.
        if (dragItem != null && dragItem._dragDrawable != null && dragItemDrawingEnabled) {
            dragItem._dragDrawable.draw(canvas);
        }
    }

    /**
     * Scheduled by onInterceptTouchEvent 500 ms after ACTION_DOWN and removed in endDrag, so a
     * release before then does not run it.
     */
    public Runnable longPressAction = new DragStartTask(this);

    public final void endDrag() {
        removeCallbacks(longPressAction);

        if (isDragging) {
            // A drag that ended outside the layout returns the item to the index it had when it
            // left.
            if (dragStartIndex != -1) {
                moveItem(dragStartIndex);
                dragStartIndex = -1;
            }

            // Only a grown drag item is shrunk. Locking first makes settle animate the position
            // into the slot, and it blocks touches until the end listener unlocks.
            if (dragItem.reversed) {
                dragItem.outer().locked = true;
                dragItem.settle();

                if (dragStateListener != null) {
                    dragStateListener.onDragSettling();
                }
            }

            if (autoScroller != null) autoScroller.cancel();
        }
    }

    public ViewGroup getParentScrollableView() {
        // An explicitly set view takes priority. Otherwise only a direct ScrollView or
        // HorizontalScrollView parent is returned, and null in any other case.
        if (parentScrollableView != null) return parentScrollableView;
        else if (getParent() != null && (getParent() instanceof ScrollView || getParent() instanceof HorizontalScrollView)) return (ViewGroup) getParent();
        return null;
    }

    public void setParentScrollableView(ViewGroup parentScrollableView) {
        this.parentScrollableView = parentScrollableView;
    }

    public void setAutoScrollingEnabled(boolean autoScrollingEnabled) {
        this.autoScrollingEnabled = autoScrollingEnabled;
    }

    public void setAutoScrollListener(AutoScrollListener autoScrollListener) {
        this.autoScrollListener = autoScrollListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, every event is taken so the children receive none during the final settle.
        if (locked) return true;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
            case MotionEvent.ACTION_DOWN:
                postDelayed(longPressAction, 500L);
                break;
        }

        // Returning isDragging hands the rest of the gesture to onTouchEvent once a drag is
        // active.
        lastTouch.set(ev.getX(), ev.getY());

        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    dragItem.moveTo(event.getX(), event.getY());

                    updateDragIndex();

                    // Compares the drag item with the scroll view's padded viewport in screen
                    // coordinates, because the two views have different origins.
                    if (autoScroller != null) {
                        int[] rLoc = new int[2];
                        autoScroller.scrollView.getLocationOnScreen(rLoc);

                        float startX = rLoc[0] + autoScroller.scrollView.getPaddingLeft();
                        float startY = rLoc[1] + autoScroller.scrollView.getPaddingTop();

                        float endX = startX + autoScroller.viewportWidth;
                        float endY = startY + autoScroller.viewportHeight;

                        int[] dLoc = new int[2];
                        dragItem.outer().getLocationOnScreen(dLoc);

                        RectF calculated = new RectF(
                                dLoc[0] + dragItem.bounds.left,
                                dLoc[1] + dragItem.bounds.top,
                                0, 0
                        );
                        calculated.right = calculated.left + dragItem.bounds.width();
                        calculated.bottom = calculated.top + dragItem.bounds.height();

                        // True when the dragged item reaches past the start / end of the visible scroll area
                        boolean canScrollLeft = (autoScroller.horizontal) ? !(calculated.left >= startX) : !(calculated.top >= startY);
                        boolean canScrollRight = (autoScroller.horizontal) ? !(calculated.right <= endX) : !(calculated.bottom <= endY);

                        // The start edge is checked first. A scroll starts only when moving toward
                        // that edge and not already scrolling that way. An item past an edge but
                        // not moving keeps any running scroll; it is cancelled only when no edge
                        // condition holds.
                        if (autoScrollingEnabled && dragItem.isInsideParent() && canScrollLeft) {
                            if (dragItem.movingBackward) {
                                if (!autoScroller.scrollingToStart) {
                                    autoScroller.startScroll(0);
                                }
                            }
                        }
                        else if (autoScrollingEnabled && dragItem.isInsideParent() && canScrollRight) {
                            if (dragItem.movingForward) {
                                if (!autoScroller.scrollingToEnd) {
                                    autoScroller.startScroll(1);
                                }
                            }
                        }
                        else {
                            autoScroller.cancel();
                        }

                        // Resets the baseline so the AutoScroller's offset counts only scrolling
                        // after this move, which has already placed the item.
                        autoScroller.startScrollX = autoScroller.scrollView.getScrollX();
                        autoScroller.startScrollY = autoScroller.scrollView.getScrollY();
                    }
                }
                break;
        }

        lastTouch.set(event.getX(), event.getY());

        // Always returns true so the layout receives the whole gesture.
        return true;
    }

    public void setDragStateListener(DragStateListener dragStateListener) {
        this.dragStateListener = dragStateListener;
    }

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setDragItemDrawingEnabled(boolean dragItemDrawingEnabled) {
        this.dragItemDrawingEnabled = dragItemDrawingEnabled;
        // Invalidating shows or hides the drawable at once.
        invalidate();
    }
}
