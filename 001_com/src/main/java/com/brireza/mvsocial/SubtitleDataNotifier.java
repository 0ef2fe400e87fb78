/*
 * Delivers one subtitle sample to a player callback. It resolves the stored track index through
 * the owner's callbacks, first with findTrack and then with toTrackInfo. It then hands that
 * TrackInfo, the media item and the data to onSubtitleData, with the callbacks object passed as
 * the player.
 */
package com.brireza.mvsocial;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;
import androidx.media2.common.SubtitleData;

public class SubtitleDataNotifier implements SessionPlayerCallbacks.SubtitleListener {
    public final SessionPlayerCallbacks.OwnerHandle owner;
    public final int trackIndex;
    public final MediaItem mediaItem;
    public final SubtitleData subtitleData;

    public SubtitleDataNotifier(SessionPlayerCallbacks.OwnerHandle owner, int trackIndex, MediaItem mediaItem, SubtitleData subtitleData) {
        this.owner = owner;
        this.trackIndex = trackIndex;
        this.mediaItem = mediaItem;
        this.subtitleData = subtitleData;
    }

    @Override
    public void notifySubtitleData(SessionPlayer.PlayerCallback callback) {
        SessionPlayerCallbacks cb =  this.owner.callbacks;
        // The track is looked up when the notification runs, not at construction, so it reflects
        // the owner's tracks at that moment.
        SessionPlayer.TrackInfo trackInfo = cb.toTrackInfo(cb.findTrack(this.trackIndex));
        callback.onSubtitleData(cb, this.mediaItem, trackInfo, this.subtitleData);
    }
}
