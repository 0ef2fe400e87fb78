/*
 * Runnable that, when run, logs a paused notice for the holder's video ad loader and then reads
 * its session.
 */
package com.brireza.mvsocial;

public class VideoAdPausedNotifier implements Runnable {
    public final AdResponseCallback holder;

    /**
     * The holder is stored as given, and its loader is looked up only when run executes.
     */
    public VideoAdPausedNotifier(AdResponseCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Logs "<name>:::notifyVideoAdPaused" under VideoAdLoader.TAG. holder.adLoader must be
        // non-null.
        VideoAdLoaderLog.d(VideoAdLoader.TAG,
                holder.adLoader.name + ":::"
                        + "notifyVideoAdPaused");
        AdSession session = holder.adLoader.session;
        if (session != null && (AdSessionHandle) session == null) {
            throw null;
        }
    }
}
