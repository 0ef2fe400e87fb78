package com.brireza.mvsocial;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names the TNK image cache's files: the MD5 of the image's path, in hex.
 */
public final class UrlHasher {

    public static String hash(String value) throws NoSuchAlgorithmException {
        StringBuilder name = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(value.getBytes())) {
            name.append(String.format("%02x", b));
        }
        return name.toString();
    }
}
