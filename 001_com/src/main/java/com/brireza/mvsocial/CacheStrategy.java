package com.brireza.mvsocial;

/**
 * Holds a request and a cached response, and decides whether a response may be stored.
 */
public final class CacheStrategy {
    public final Request requestHeaders;

    public final HttpResponse cachedResponse;

    /**
     * Only stores both values. No caching decision is made here.
     */
    public CacheStrategy(Request requestHeaders, HttpResponse cachedResponse) {
        this.requestHeaders = requestHeaders;
        this.cachedResponse = cachedResponse;
    }

    /**
     * Returns true if {@code response} can be stored to later serve another request.
     */
    public static boolean isCacheable(HttpResponse response, Request request) {
        switch (response.code) {
        case 200:
        case 203:
        case 204:
        case 300:
        case 301:
        case 308:
        case 404:
        case 405:
        case 410:
        case 414:
        case 501:
            // These codes can be cached unless headers forbid it.
            break;

        case 302:
        case 307:
            // These codes can only be cached with an expiry or an explicit cache directive.
            if (response.headers.get("Expires") == null
                && response.cacheControl().maxAgeSeconds == -1
                && !response.cacheControl().isPublic
                && !response.cacheControl().isPrivate) {
                // A maxAgeSeconds of -1 is treated as "no max-age given". Without Expires,
                // max-age, public or private, a redirect is refused.
                return false;
            }
            // Redirects with freshness info still go through the no-store check below.
            break;

        default:
            // All other codes cannot be cached.
            return false;
        }

        // A 'no-store' directive denotes that this response MUST NOT be stored, even if it's
        // otherwise cacheable.
        return !response.cacheControl().noStore && !request.cacheControl().noStore;
    }
}
