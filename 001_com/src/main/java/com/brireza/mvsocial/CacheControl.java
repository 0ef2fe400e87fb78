package com.brireza.mvsocial;

import java.util.Locale;

/**
 * The caching directives of an HTTP message, read from its Cache-Control and Pragma fields.
 */
public final class CacheControl {
    public boolean noStore;
    /** -1 when no max-age is given. */
    public int maxAgeSeconds = -1;
    public boolean isPublic;
    public boolean isPrivate;

    public static CacheControl parse(HttpHeaders headers) {
        CacheControl result = new CacheControl();
        for (int i = 0; i + 1 < headers.namesAndValues.size(); i += 2) {
            String name = headers.namesAndValues.get(i);
            if (!name.equalsIgnoreCase("Cache-Control") && !name.equalsIgnoreCase("Pragma")) {
                continue;
            }
            for (String directive : headers.namesAndValues.get(i + 1).split(",")) {
                String[] parts = directive.trim().split("=", 2);
                String key = parts[0].trim().toLowerCase(Locale.US);
                if (key.equals("no-store")) {
                    result.noStore = true;
                } else if (key.equals("public")) {
                    result.isPublic = true;
                } else if (key.equals("private")) {
                    result.isPrivate = true;
                } else if (key.equals("max-age") && parts.length == 2) {
                    try {
                        result.maxAgeSeconds = Integer.parseInt(parts[1].trim().replace("\"", ""));
                    } catch (NumberFormatException e) {
                        result.maxAgeSeconds = -1;
                    }
                }
            }
        }
        return result;
    }
}
