// Stand-in for the Facebook SDK's video share content.
package com.facebook.share.model;

public class ShareVideoContent extends ShareContent {

    public final ShareVideo video;

    ShareVideoContent(Builder builder) {
        super(builder.hashtag);
        video = builder.video;
    }

    public static class Builder {
        public ShareVideo video;
        public ShareHashtag hashtag;

        public Builder setVideo(ShareVideo video) {
            this.video = video;
            return this;
        }

        public Builder setShareHashtag(ShareHashtag hashtag) {
            this.hashtag = hashtag;
            return this;
        }

        public ShareVideoContent build() {
            return new ShareVideoContent(this);
        }
    }
}
