package com.brireza.mvsocial;

import android.net.Uri;

import com.facebook.share.model.SharePhoto;

import java.util.UUID;

/**
 * Static helpers of the share and HTTP code.
 */
public final class PhotoSharer {
    private PhotoSharer() {
    }

    /** GET and HEAD requests carry no body; every other method may. */
    public static boolean permitsRequestBody(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }

    /** A shared photo tied to the share call it goes with, under a name of its own. */
    public static final class Attachment {
        public final UUID callId;
        public final Uri imageUri;
        public final String attachmentName = UUID.randomUUID().toString();

        public Attachment(UUID callId, Uri imageUri) {
            this.callId = callId;
            this.imageUri = imageUri;
        }
    }

    public static Attachment toAttachment(UUID callId, SharePhoto photo) {
        return new Attachment(callId, photo.getImageUrl());
    }

    /** The photo's URL as the share call hands it on. */
    public static String convertPhoto(UUID callId, SharePhoto photo) {
        return String.valueOf(toAttachment(callId, photo).imageUri);
    }
}
