// Stand-in for the Facebook SDK's photo share content.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

public class SharePhotoContent extends ShareContent {

    public final List<SharePhoto> photos;

    SharePhotoContent(Builder builder) {
        super(builder.hashtag);
        photos = builder.photos;
    }

    public static class Builder {
        public final List<SharePhoto> photos = new ArrayList<>();
        public ShareHashtag hashtag;

        public Builder addPhoto(SharePhoto photo) {
            photos.add(photo);
            return this;
        }

        public Builder setShareHashtag(ShareHashtag hashtag) {
            this.hashtag = hashtag;
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent(this);
        }
    }
}
