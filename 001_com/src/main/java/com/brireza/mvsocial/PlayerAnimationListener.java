/*
 * Keeps panel visibility in step with a SlidingPanelView transition: the incoming panel is shown
 * as the animation starts and the outgoing one hidden only when it ends, so both are visible while
 * it runs.
 */
package com.brireza.mvsocial;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageButton;

public class PlayerAnimationListener extends AnimatorListenerAdapter {

    public final SlidingPanelView host;

    public PlayerAnimationListener(SlidingPanelView host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        host.incomingPanel.setVisibility(VISIBLE);
        final ImageButton ff = host.findButton(ControlIds.ffwd);
        PlaybackState state = host.playbackState;
        // Fast-forward shows only when a playback state exists and allows it.
        final int vis = state != null && state.canFastForward() ? VISIBLE : GONE;
        ff.setVisibility(vis);

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.outgoingPanel.setVisibility(GONE);
    }
}
