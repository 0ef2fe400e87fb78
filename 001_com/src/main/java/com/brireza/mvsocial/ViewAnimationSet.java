/*
 * Starts and cancels a group of view animations together, reporting a single start and a single
 * end to listener for the whole group. start2 applies the shared delay, interpolator and group
 * listener to each item, then starts each bound view's animation. The shared animatorListener
 * counts item ends and reports the end when all items have finished, then resets itself for the
 * next run.
 */
package com.brireza.mvsocial;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class ViewAnimationSet
{
    public AnimationCallback listener;
    public Interpolator      interpolator;
    /**
     * A value of -1 means no delay is applied, and any value of 0 or more is set on every item.
     */
    public long startDelay = -1;

    public boolean started;

    public final ArrayList<AnimatorItem> animators;

    public final AnimatorCallback animatorListener;

    public ViewAnimationSet()
    {
        this.animatorListener = new AnimatorCallback( )
        {
            // endCount counts finished items in the current run, and ended becomes true once
            // onStart has been reported.
            private int  endCount = 0;
            private boolean ended = false;

            @Override
            public final void onAnimationEnd(View view)
            {
                this.endCount++;

                // For example, with 3 items the third end fires onEnd and resets both fields and
                // started, so the set can be started again.
                if (this.endCount == animators.size())
                {
                    if (listener != null)
                    {
                        listener.onEnd(null);
                    }

                    this.endCount = 0;
                    this.ended = false;
                    started = false;
                }
            }

            @Override
            public final void onAnimationStart(View view)
            {
                // Only the first item start in each run reaches listener.onStart.
                if (this.ended)
                    return;

                this.ended = true;

                if (listener != null)
                {
                    listener.onStart(null);
                }
            }
        };
        this.animators = new ArrayList<>();
    }

    public void cancel()
    {
        // Cancelling a set that was never started, or that has already ended, does nothing.
        if (!started)
            return;
        for (AnimatorItem item : animators)
        {
            item.cancel();
        }
        started = false;
    }

    public void start2()
    {
        // A second start2 during a run is ignored, so items are not started twice.
        if (started)
            return;
        for (AnimatorItem item : animators)
        {
            if (startDelay >= 0L)
            {
                item.setDelay(this.startDelay);
            }

            if (interpolator != null)
            {
                // item.view.get may return null once the view is gone, and such items are skipped
                // here and below.
                View boundView = item.view.get();
                if (boundView != null)
                {
                    boundView.animate().setInterpolator(this.interpolator);
                }
            }
            // The group listener is attached only if listener is set when start2 runs.
            if (listener != null)
            {
                item.setListener(this.animatorListener);
            }

            View boundView = item.view.get();
            if (boundView != null)
            {
                boundView.animate().start();
            }
        }
        started = true;
    }
}
