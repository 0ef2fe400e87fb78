/*
 * Binds one UUID so that each SharePhoto passed to apply is converted by PhotoSharer.convertPhoto
 * with that UUID; any other input type throws ClassCastException.
 */
package com.brireza.mvsocial;

import com.facebook.share.model.SharePhoto;

import java.util.UUID;

public final class SharePhotoMapper implements com.facebook.internal.b0.c {
    public final UUID uuid;

    public SharePhotoMapper(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public Object apply(Object object) {
        return PhotoSharer.convertPhoto(this.uuid, (SharePhoto)object);
    }
}
