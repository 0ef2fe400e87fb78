package com.brireza.mvsocial;

import android.content.Context;

public final class UrlMatcher {
    // A click is tracked only when it leads to a web page.
    public static boolean matches(Context context, String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
