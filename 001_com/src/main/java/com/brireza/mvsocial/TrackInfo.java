/*
 * Pairs a track type code with its MediaFormat. toString names the type and appends the format.
 */
package com.brireza.mvsocial;

import android.media.MediaFormat;

/**
 * A track's type and media format.
 */
public final class TrackInfo extends PlayerEngine.Track {

    public final int trackType;
    public final MediaFormat format;

    public TrackInfo(int trackType, MediaFormat format) {
        this.trackType = trackType;
        this.format = format;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append(TrackInfo.class.getName()).append('{');
        // Only codes 1, 2, 4 and 5 have names, and code 3 or any other value prints UNKNOWN. For
        // example, type 2 gives the class name, then "{AUDIO, ", the format's string and "}".
        switch (trackType) {
            case 1:
                builder.append("VIDEO");
                break;
            case 2:
                builder.append("AUDIO");
                break;
            case 4:
                builder.append("SUBTITLE");
                break;
            case 5:
                builder.append("METADATA");
                break;
            default:
                builder.append("UNKNOWN");
                break;
        }
        builder.append(", ").append(format).append("}");
        return builder.toString();
    }
}
