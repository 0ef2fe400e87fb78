package com.brireza.mvsocial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * Player controls that slide one panel of buttons out and another in; the buttons shown follow
 * the playback state.
 */
public class SlidingPanelView extends FrameLayout {
    public View incomingPanel;
    public View outgoingPanel;
    public PlaybackState playbackState;

    public SlidingPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Finds a control button in the panel sliding in. */
    public ImageButton findButton(int id) {
        return incomingPanel.findViewById(id);
    }
}
