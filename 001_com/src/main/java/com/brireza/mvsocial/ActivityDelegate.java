package com.brireza.mvsocial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Base for delegates attached to an activity or a dialog; live instances are tracked through weak
 * references.
 */
public abstract class ActivityDelegate {
    /**
     * Weak entries never keep a delegate reachable; cleared ones are pruned in removeDelegate.
     */
    public static final CompactArraySet<WeakReference<ActivityDelegate>> activeDelegates =
            new CompactArraySet<>(0);
    /**
     * Guards every access to activeDelegates in this class.
     */
    public static final Object lock = new Object();

    public static ActivityDelegate createForActivity(final Activity activity, final DelegateCallback callback) {
        // The activity is passed as both context and owner; no window is given, unlike for a
        // dialog.
        return new ActivityDelegateImpl(activity, null, callback, activity);
    }

    public static ActivityDelegate createForDialog(final Dialog dialog, final DelegateCallback callback) {
        // The dialog's context and window are used, with the dialog itself as owner.
        return new ActivityDelegateImpl(dialog.getContext(), dialog.getWindow(), callback, dialog);
    }

    /**
     * Removes the given delegate, along with any cleared references,
     * from the internal registry.
     */
    public static void removeDelegate(final ActivityDelegate delegate) {
        synchronized (lock) {
            final Iterator<WeakReference<ActivityDelegate>> it =
                    activeDelegates.iterator();
            while (it.hasNext()) {
                final ActivityDelegate activeDelegate = it.next().get();
                // Comparison is by identity, so every entry for this delegate is removed,
                // including duplicates.
                if (activeDelegate == delegate || activeDelegate == null) {
                    it.remove();
                }
            }
        }
    }

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onPostResume();

    public abstract void onDestroy();

    public abstract void invalidateOptionsMenu();

    /**
     * Sets the content from a layout resource.
     *
     * @param resId Resource ID to be inflated.
     */
    public abstract void setContentView(int resId);

    /**
     * Sets the content to an explicit view.
     *
     * @param view The desired content to display.
     */
    public abstract void setContentView(View view);

    /**
     * Sets the content to an explicit view.
     *
     * @param view   The desired content to display.
     * @param params Layout parameters for the view.
     */
    public abstract void setContentView(
            View view, ViewGroup.LayoutParams params);

    /**
     * Adds an additional content view.
     *
     * @param view   The desired content to display.
     * @param params Layout parameters for the view.
     */
    public abstract void addContentView(
            View view, ViewGroup.LayoutParams params);

    /**
     * Enables a window feature.
     *
     * @param featureId The desired feature.
     */
    public abstract boolean requestWindowFeature(int featureId);

    /**
     * Set the title, if supported.
     */
    public abstract void setTitle(CharSequence title);

}
