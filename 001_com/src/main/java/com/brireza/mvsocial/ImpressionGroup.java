/*
 * Turns visibility reports into timed impressions. A lazily created VisibilityTracker feeds
 * visibilityListener, which stamps each newly visible view with its uptime in viewTimes and drops
 * hidden ones; while any view is timed, a check runs on the main looper every 250 ms. A view that
 * has stayed for at least 1000 ms is reported to the weakly held ImpressionListener, then removed
 * and untracked from ImpressionTracker, and once that listener is gone clear() tears the group
 * down.
 */
package com.brireza.mvsocial;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImpressionGroup {
    public interface ImpressionListener {
        void onImpression(View view);
    }

    public WeakReference<ImpressionListener> listenerRef = null;
    public List<View> visibleViews = new ArrayList<View>();
    public HashMap<View, Long> viewTimes = new HashMap<View, Long>();
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable checkTask = new ImpressionCheckTask();

    public ImpressionGroup() { }

    public VisibilityTracker visibilityTracker = null;
    /**
     * A strong field is needed because the tracker refers to this listener only through a
     * WeakReference.
     */
    public VisibilityTracker.Listener visibilityListener = new VisibilityTracker.Listener() {
        @Override public void onVisibilityChanged(List<View> visible, List<View> hidden) {
            if (listenerRef == null || listenerRef.get() == null) {
                clear();
                return;
            }

            // add newly visible views
            for (View v : visible) {
                // Keeps the first stamp, so a view reported visible again does not restart its
                // 1000 ms wait.
                if (viewTimes.containsKey(v)) continue;
                viewTimes.put(v, SystemClock.uptimeMillis());
            }

            // remove views that became invisible
            for (View v : hidden) {
                viewTimes.remove(v);
            }

            if (!viewTimes.isEmpty()) {
                scheduleCheck();
            }
        }
    };

    public void clear() {
        for (View v : visibleViews) {
            ImpressionTracker.getInstance().untrack(v);
        }
        handler.removeMessages(0);
        visibleViews.clear();
        viewTimes.clear();
        if (visibilityTracker != null) {
            visibilityTracker.destroy();
            visibilityTracker = null;
        }
    }

    public VisibilityTracker getVisibilityTracker() {
        if (visibilityTracker == null) {
            visibilityTracker = new VisibilityTracker();
            visibilityTracker.listenerRef = new WeakReference<>(visibilityListener);
        }
        return visibilityTracker;
    }

    public void scheduleCheck() {
        // A posted Runnable is queued as a message with what 0, so this keeps at most one check
        // pending.
        if (handler.hasMessages(0)) return;
        handler.postDelayed(checkTask, 250);
    }

    public class ImpressionCheckTask implements Runnable {
        public List<View> expiredViews = new ArrayList<View>();

        @Override
        public void run() {
            // Example: a view stamped at uptime 10000 is checked near 10250, 10500 and 10750, and
            // is reported at the first check at or after 11000.
            for (Map.Entry<View, Long> entry: viewTimes.entrySet()) {
                View view = entry.getKey();
                long enterTime = entry.getValue();
                long duration = SystemClock.uptimeMillis() - enterTime;
                boolean didShow = (duration >= 1000);
                if (didShow) {
                    if (listenerRef != null && listenerRef.get() != null) {
                        listenerRef.get().onImpression(view);
                    }
                    // Removal waits until after the loop because changing viewTimes while
                    // iterating its entrySet would throw ConcurrentModificationException.
                    expiredViews.add(view);
                }
            }

            // untrack expired views
            for (View v : expiredViews) {
                viewTimes.remove(v);
                ImpressionTracker.getInstance().untrack(v);
            }
            expiredViews.clear();

            if (!viewTimes.isEmpty()) {
                scheduleCheck();
            }
        }
    }

    /**
     * Matches a View held in visibleViews or the very listener instance this group holds.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof View) {
            return visibleViews.contains(o);
        }
        if (o instanceof ImpressionListener) {
            return listenerRef != null && listenerRef.get() == o;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
