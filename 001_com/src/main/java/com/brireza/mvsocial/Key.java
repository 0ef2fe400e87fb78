package com.brireza.mvsocial;

import java.nio.charset.Charset;

/**
 * A cache key: it writes its identity into the disk cache key, in bytes of {@link #CHARSET}.
 */
public interface Key extends CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");
}
