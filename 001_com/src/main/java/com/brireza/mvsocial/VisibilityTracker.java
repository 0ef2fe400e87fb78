package com.brireza.mvsocial;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Keeps the views whose visibility is watched for impressions and the listener told when they
 * appear or hide.
 */
public class VisibilityTracker {
    public interface Listener {
        void onVisibilityChanged(List<View> visible, List<View> hidden);
    }

    public final WeakHashMap<View, Integer> trackedViews = new WeakHashMap<>();
    public WeakReference<Listener> listenerRef;

    public void destroy() {
        trackedViews.clear();
        listenerRef = null;
    }
}
