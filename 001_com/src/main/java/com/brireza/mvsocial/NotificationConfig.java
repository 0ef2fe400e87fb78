package com.brireza.mvsocial;

/**
 * The reminders: each fires DAY_OFFSETS[i] days after it is scheduled, with one of MESSAGES.
 */
public final class NotificationConfig {
    public static final int[] DAY_OFFSETS = {1, 3, 7, 14, 30};

    public static final String[] MESSAGES = {
            "Turn your photos into a video in a minute!",
            "New slides, effects and frames are waiting for you.",
            "Make a video story of your best moments today.",
            "Your friends will love a slideshow of your photos.",
    };

    /** Shown in turn while a video is being made, one per export. */
    public static final String[] renderingMessages = {
            "Keep this screen open until your video is ready.",
            "Music and effects are being mixed into your video.",
            "Tip: tap a photo in the video maker to edit it.",
    };
}
