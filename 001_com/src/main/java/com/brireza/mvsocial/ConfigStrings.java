package com.brireza.mvsocial;

/**
 * The TNK ad code's hidden strings. They stay hidden: get and decode hand the hidden text back as
 * it is (no decoder is written; see the guide's "Hidden strings").
 */
public final class ConfigStrings {
    // Set for a secondary (strict) load; nothing sets it in this app.
    public static boolean strictMode;

    public static String get(String hidden) {
        return hidden;
    }

    public static String decode(String hidden) {
        return hidden;
    }
}
