package com.brireza.mvsocial;

import java.util.Locale;

/**
 * A content type such as "text/plain; charset=utf-8": its type, subtype and charset.
 */
public class MediaType {
    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String charset;

    protected MediaType(String mediaType, String type, String subtype, String charset) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    /** Parses string; throws IllegalArgumentException if it is no "type/subtype". */
    public static MediaType get(String string) {
        String[] parts = string.split(";");
        String[] typeAndSubtype = parts[0].trim().split("/", -1);
        if (typeAndSubtype.length != 2 || typeAndSubtype[0].isEmpty() || typeAndSubtype[1].isEmpty()) {
            throw new IllegalArgumentException("No subtype found for: \"" + string + '"');
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String[] parameter = parts[i].trim().split("=", 2);
            if (parameter.length == 2 && parameter[0].trim().equalsIgnoreCase("charset")) {
                charset = parameter[1].trim().replace("\"", "");
            }
        }
        return new MediaType(string, typeAndSubtype[0].toLowerCase(Locale.US),
                typeAndSubtype[1].toLowerCase(Locale.US), charset);
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
