/*
 * Implements f with a single constant: a() returns that constant's request code, and b() returns a
 * fixed share-story action string.
 */
package com.brireza.mvsocial;

import com.facebook.internal.f;

public enum ShareStoryAsset implements f {
    SHARE_STORY_ASSET(20170417),
    ;

    public int requestCode;

    ShareStoryAsset(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public int a() {
        return this.requestCode;
    }

    @Override
    public String b() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }
}
