package com.brireza.mvsocial;

import android.content.Context;
import android.content.pm.PackageManager;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The signature of the app's own bundled images: their version is the app's version, so cached
 * copies are dropped when the app is updated.
 */
public class SignatureFactory {
    public static CacheKey obtain(Context context) {
        String version;
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            version = context.getPackageName();
        }
        final String key = version;
        return new CacheKey() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                messageDigest.update(key.getBytes(Charset.forName("UTF-8")));
            }

            @Override
            public boolean equals(Object o) {
                return o != null && o.getClass() == getClass() && o.toString().equals(toString());
            }

            @Override
            public int hashCode() {
                return key.hashCode();
            }

            @Override
            public String toString() {
                return key;
            }
        };
    }
}
