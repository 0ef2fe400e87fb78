/*
 * Implements CustomVideoView.VideoListener for one video view holder and keeps a reference to the
 * holder it was created for.
 */
package com.brireza.mvsocial;

import com.brireza.mvsocial.CustomView.CustomVideoView;

public class VideoHolderListener implements CustomVideoView.VideoListener {
    public final VideoMemoriesAdapter.VideoViewHolder viewHolder;

    public VideoHolderListener(VideoMemoriesAdapter.VideoViewHolder viewHolder, VideoMemoriesAdapter adapter) {
        this.viewHolder = viewHolder;
    }
}
