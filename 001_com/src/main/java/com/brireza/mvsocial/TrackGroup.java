/*
 * Group of formats whose equality and hash depend on the array's contents, in order.
 */
package com.brireza.mvsocial;

import androidx.media2.exoplayer.external.Format;

import java.util.Arrays;

public final class TrackGroup {
    public final Format[] formats;
    public final int length;
    public int cachedHashCode;

    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    public final Format[] getFormats() {
        // Returns a shallow copy, so callers can't reorder or replace entries in the held array.
        return (Format[]) this.formats.clone();
    }

    @Override
    public final int hashCode() {
        // Zero means "not computed yet", so a real hash of 0 is recomputed on each call.
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = Arrays.hashCode(this.formats) + 527;
        }
        return this.cachedHashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact class, so any subclass instance is never equal.
        if (obj == null || TrackGroup.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.formats, ((TrackGroup) obj).formats);
    }
}
