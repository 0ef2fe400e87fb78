package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.ref.WeakReference;

/**
 * Delegates the content and window calls of an activity or a dialog to its window; while created
 * it stands in ActivityDelegate's registry.
 */
public class ActivityDelegateImpl extends ActivityDelegate {
    public final Context context;
    public Window window;
    public final DelegateCallback callback;
    public final Object owner;

    public ActivityDelegateImpl(Context context, Window window, DelegateCallback callback, Object owner) {
        this.context = context;
        this.window = window;
        this.callback = callback;
        this.owner = owner;
    }

    /**
     * An activity's window is taken when first needed, as it is not given at construction.
     */
    public Window getWindow() {
        if (window == null && owner instanceof Activity) {
            window = ((Activity) owner).getWindow();
        }
        return window;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        synchronized (lock) {
            activeDelegates.add(new WeakReference<ActivityDelegate>(this));
        }
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onDestroy() {
        removeDelegate(this);
    }

    @Override
    public void invalidateOptionsMenu() {
        if (owner instanceof Activity) {
            ((Activity) owner).invalidateOptionsMenu();
        }
    }

    @Override
    public void setContentView(int resId) {
        getWindow().setContentView(resId);
    }

    @Override
    public void setContentView(View view) {
        getWindow().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getWindow().setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getWindow().addContentView(view, params);
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return getWindow().requestFeature(featureId);
    }

    @Override
    public void setTitle(CharSequence title) {
        getWindow().setTitle(title);
    }
}
