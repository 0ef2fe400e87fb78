/*
 * Horizontal scroll view that tracks whether the user is dragging, a fling is settling, or
 * scrolling is idle. When it becomes idle, it asks the PhotoFeatureController behind its listener
 * to scroll to the item from computeCenterIndex. Touch events set the dragging state. On release
 * it goes idle at once, or after a fling it polls scrollX every 100 ms until two samples match.
 * scrollListener must be a PhotoFeatureController.ScrollControllerListener, since
 * notifyScrollState casts it.
 */
package com.brireza.mvsocial.CustomView;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.brireza.mvsocial.PhotoFeatureController;

public class ResponsiveHorizontalScrollView extends HorizontalScrollView
{
   public interface ScrollListener {}

   private static final int SCROLL_STATE_DRAGGING = 0;
   private static final int SCROLL_STATE_SETTLING = 1;
   private static final int SCROLL_STATE_IDLE = 2;

   public int scrollState = SCROLL_STATE_IDLE;
   public boolean flinging = false;
   public ScrollListener scrollListener;

   public int lastScrollX = 0;

   public Handler scrollHandler;
   public Runnable scrollCheckRunnable;

   public ResponsiveHorizontalScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void setScrollListener(ScrollListener scrollListener) {
      this.scrollListener = scrollListener;
   }

   /**
    * Only the idle state has an effect; dragging and settling notifications do nothing here.
    */
   public final void notifyScrollState() {
      if (scrollListener != null) {
         if (scrollState == SCROLL_STATE_IDLE) {
            PhotoFeatureController p = ((PhotoFeatureController.ScrollControllerListener) scrollListener).outer();
            int item = PhotoFeatureController.computeCenterIndex(p);
            p.scrollToItem(item);
         }
      }
   }

   public final void startScrollCheck() {
      if (scrollHandler == null) {
         scrollHandler = new Handler();
      }

      if (scrollCheckRunnable == null) {
         scrollCheckRunnable = new Runnable() {
            @Override
            public void run() {
               // Keeps polling until the position is unchanged across two samples 100 ms apart,
               // then marks the view idle and notifies once.
               int delta = lastScrollX - getScrollX();
               if (delta != 0) {
                  startScrollCheck();
               }
               else {
                  if (scrollState != SCROLL_STATE_IDLE) {
                     scrollState = SCROLL_STATE_IDLE;
                     notifyScrollState();
                  }
               }
            }
         };
      }

      lastScrollX = getScrollX();
      scrollHandler.postDelayed(scrollCheckRunnable, 100);
   }

   @Override
   public void fling(int velocityX) {
      super.fling(velocityX);
      flinging = true;
   }

   @Override
   public void onScrollChanged(int l, int t, int oldl, int oldt) {
      super.onScrollChanged(l, t, oldl, oldt);
   }

   @Override
   public boolean onTouchEvent(MotionEvent ev) {
      // super runs first, so a fling it starts on ACTION_UP has already set flinging by the time
      // the switch reads it.
      boolean ret = super.onTouchEvent(ev);
      switch (ev.getAction()) {
         case MotionEvent.ACTION_DOWN:
         case MotionEvent.ACTION_MOVE:
            // A new touch stops any pending idle check and clears flinging.
            if (scrollHandler != null && scrollCheckRunnable != null) {
               scrollHandler.removeCallbacks(scrollCheckRunnable);
            }

            if (scrollState != SCROLL_STATE_DRAGGING) {
               scrollState = SCROLL_STATE_DRAGGING;
               notifyScrollState();
            }

            flinging = false;
            break;
         case MotionEvent.ACTION_UP:
            if (scrollState == SCROLL_STATE_DRAGGING) {
               if (flinging) {
                  scrollState = SCROLL_STATE_SETTLING;
                  notifyScrollState();

                  startScrollCheck();
               }
               else {
                  scrollState = SCROLL_STATE_IDLE;
                  notifyScrollState();
               }
            }
            break;
      }

      return ret;
   }
}
