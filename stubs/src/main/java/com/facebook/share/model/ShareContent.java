// Stand-in for the Facebook SDK's share content (com.facebook.share.model): the hashtag every share carries.
package com.facebook.share.model;

public abstract class ShareContent {

    public final ShareHashtag shareHashtag;

    protected ShareContent(ShareHashtag shareHashtag) {
        this.shareHashtag = shareHashtag;
    }
}
