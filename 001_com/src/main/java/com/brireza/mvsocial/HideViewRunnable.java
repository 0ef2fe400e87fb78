package com.brireza.mvsocial;

import android.view.View;

/**
 * Hides a memory row's thumbnail once its video has started rendering over it.
 */
public class HideViewRunnable implements Runnable {
    public final VideoHolderListener listener;

    public HideViewRunnable(VideoHolderListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.viewHolder.thumbView.setVisibility(View.INVISIBLE);
    }
}
