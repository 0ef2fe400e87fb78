package com.brireza.mvsocial;

/**
 * Opens the edit dialog of a frame text, as a tap on it would.
 */
public class DelayedFrameTextTask implements Runnable {
    public final FrameTextView textView;

    public DelayedFrameTextTask(FrameTextView textView) {
        this.textView = textView;
    }

    @Override
    public void run() {
        textView.label.performClick();
    }
}
