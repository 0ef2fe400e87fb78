// Stand-in for Google Play services measurement (Firebase Analytics internals; not served here, not rebuilt): called members only.
package com.google.android.gms.measurement.internal;

import java.util.regex.Pattern;

public final class zzks {
    private static final Pattern DECIMAL = Pattern.compile("[+-]?[0-9]+(\\.[0-9]+)?");

    /** Whether the text is a plain decimal number, such as "-12" or "3.5". */
    public static boolean K(String s) {
        return s != null && DECIMAL.matcher(s).matches();
    }
}
