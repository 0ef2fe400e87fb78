/*
 * Turns each SharePhoto into an attachment for one share call, via PhotoSharer.toAttachment and
 * the call id given at construction.
 */
package com.brireza.mvsocial;

import com.facebook.share.model.SharePhoto;

import java.util.UUID;

public final class SharePhotoApplier implements com.facebook.internal.b0.c {
    public final UUID callId;

    public SharePhotoApplier(UUID appCall) {
        this.callId = appCall;
    }

    @Override
    public Object apply(Object input) {
        // Any input that is not a SharePhoto makes the cast throw ClassCastException.
        return PhotoSharer.toAttachment(this.callId, (SharePhoto) input);
    }
}
