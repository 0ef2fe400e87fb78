// Stand-in for the Facebook SDK's share hashtag.
package com.facebook.share.model;

public class ShareHashtag {

    public final String hashtag;

    ShareHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public static class Builder {
        public String hashtag;

        public Builder setHashtag(String hashtag) {
            this.hashtag = hashtag;
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag(hashtag);
        }
    }
}
