/*
 * Evaluates an audience-filter condition against a value and returns one of three results: TRUE,
 * FALSE, or null when the filter is incomplete, has an unknown type, or holds a number that cannot
 * be parsed. String values go through matchString, which tests list membership, equality,
 * substring, prefix, suffix or a regular expression. Numbers go through matchNumber, either
 * directly or through evaluateLong and evaluateString, which first turn the input into a
 * BigDecimal. negate then flips any non-null result when its flag is set.
 */
package com.brireza.mvsocial;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.measurement.zzbu;
import com.google.android.gms.measurement.internal.zzez;
import com.google.android.gms.measurement.internal.zzks;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilter {
    public String filterKey;
    public int filterType;

    public Long longCache = null;
    public Long longCacheSecond = null;

    public Boolean booleanCache = null;
    public Boolean booleanCacheSecond = null;

    public AudienceFilter(String filterKey, int filterType) {
        this.filterKey = filterKey;
        this.filterType = filterType;
    }

    public abstract int getFilterType();

    public abstract boolean isCompound();

    public abstract boolean isSingleValued();

    /**
     * Passes an epsilon of 0, so EQUAL here means exact numeric equality.
     */
    public static Boolean evaluateLong(long val, zzbu.zzd filter) {
        try {
            return matchNumber(new BigDecimal(val), filter, 0);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @VisibleForTesting
    public static Boolean negate(Boolean result, boolean negative) {
        if (result == null)
            return null;
        // Works as exclusive-or: true with negative set gives false, and false with negative set
        // gives true. With negative unset the result passes through unchanged, and null stays
        // null.
        return negative != result;
    }

    public static Boolean evaluateString(String val, zzbu.zzd filter) {
        // When zzks.K rejects the string, null is returned before any parsing. A string that still
        // fails BigDecimal parsing also gives null.
        if (!zzks.K(val))
            return null;

        try {
            return matchNumber(new BigDecimal(val), filter, 0);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @VisibleForTesting
    public static Boolean matchString(String expected, zzbu.zzf filter, zzez logger) {
        Preconditions.i(filter);
        if (expected == null)
            return null;

        // Missing match data or an UNKNOWN_MATCH_TYPE means the filter cannot be applied, so the
        // result is null rather than false.
        if ((!filter.zza()) || (filter.zzb() == zzbu.zzf.zza.UNKNOWN_MATCH_TYPE))
            return null;

        // IN_LIST needs at least one list entry, and every other match type needs filter.zzc() to
        // be true.
        if (filter.zzb() == zzbu.zzf.zza.IN_LIST) {
            if (filter.zzh() == 0)
                return null;
        } else if (!filter.zzc())
            return null;

        zzbu.zzf.zza matchType = filter.zzb();
        boolean shouldBeCaseSensitive = filter.zzf();
        // The filter text is upper-cased in the English locale only for case-insensitive EXACT,
        // PARTIAL, BEGINS_WITH and ENDS_WITH. REGEXP handles case through pattern flags instead,
        // and IN_LIST compares against the list.
        String found = ((shouldBeCaseSensitive) || (matchType == zzbu.zzf.zza.REGEXP) || (matchType == zzbu.zzf.zza.IN_LIST)) ? filter.zzd() : filter.zzd().toUpperCase(Locale.ENGLISH);

        List<String> list = filter.zzh() == 0 ? null : filter.zzg();
        // For case-insensitive matching, each list entry is upper-cased into a new unmodifiable
        // list so it can be compared with the upper-cased input.
        if ((!shouldBeCaseSensitive) && (list != null)) {
            ArrayList<String> loweredList = new ArrayList<>(list.size());
            for (String filterString : list) {
                loweredList.add(filterString.toUpperCase(Locale.ENGLISH));
            }
            list = Collections.unmodifiableList(loweredList);
        }
        String filterPatternString = matchType == zzbu.zzf.zza.REGEXP ? found : null;

        if (matchType == zzbu.zzf.zza.IN_LIST ? ((list == null) || (list.size() == 0)) : found == null)
            return null;

        // Example: a case-insensitive EXACT match with filter text "abc" and input "Abc" compares
        // "ABC" with "ABC" and returns true.
        String evaluateAgainst = (shouldBeCaseSensitive) || (matchType == zzbu.zzf.zza.REGEXP) ? expected : expected.toUpperCase(Locale.ENGLISH);
        switch (matchType) {
            case IN_LIST:
                return list.contains(evaluateAgainst);
            case EXACT:
                return evaluateAgainst.equals(found);
            case PARTIAL:
                return evaluateAgainst.contains(found);
            case ENDS_WITH:
                return evaluateAgainst.endsWith(found);
            case BEGINS_WITH:
                return evaluateAgainst.startsWith(found);
            case REGEXP:
                // Case-insensitive patterns use CASE_INSENSITIVE together with UNICODE_CASE rather
                // than upper-casing, so the pattern text stays as written.
                int flags = shouldBeCaseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
                try {
                    // matches() requires the whole input to match, so the pattern "ab" gives false
                    // for "abc".
                    Pattern filterPattern = Pattern.compile(filterPatternString, flags);
                    return filterPattern.matcher(evaluateAgainst).matches();
                } catch (PatternSyntaxException e) {
                    // An invalid pattern is reported to the logger when one is given, and control
                    // then falls through to return null.
                    if (logger != null)
                        logger.i.b("Invalid regular expression in REGEXP audience filter. expression", filterPatternString);
                }
        }
        return null;
    }

    /**
     * epsilon widens EQUAL into a tolerance band. GREATER_THAN, LESS_THAN and BETWEEN ignore it.
     */
    @VisibleForTesting
    public static Boolean matchNumber(BigDecimal input, zzbu.zzd filter, double epsilon) {
        Preconditions.i(filter);

        if (!filter.zza() || filter.zzb() == zzbu.zzd.zzb.UNKNOWN_COMPARISON_TYPE) {
            return null;
        }

        BigDecimal filterNumber = null;
        BigDecimal filterFirstNumber = null;
        BigDecimal filterSecondNumber = null;

        // BETWEEN needs both bounds present (zzg and zzi), and every other type needs zze; if a
        // part is missing the result is null.
        if (filter.zzb() == zzbu.zzd.zzb.BETWEEN) {
            if ((!filter.zzg()) || (!filter.zzi())) {
                return null;
            }
        } else {
            if (!filter.zze())
                return null;
        }

        zzbu.zzd.zzb type = filter.zzb();

        // Each bound string must pass zzks.K and parse as a BigDecimal, or the whole result is
        // null.
        if (filter.zzb() == zzbu.zzd.zzb.BETWEEN) {
            if ((!zzks.K(filter.zzh())) || (!zzks.K(filter.zzj())))
                return null;
            try {
                filterFirstNumber = new BigDecimal(filter.zzh());
                filterSecondNumber = new BigDecimal(filter.zzj());
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (!zzks.K(filter.zzf())) {
                return null;
            }
            try {
                filterNumber = new BigDecimal(filter.zzf());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        if (type == zzbu.zzd.zzb.BETWEEN) {
            if (filterFirstNumber == null) {
                return null;
            }
        } else if (filterNumber == null) {
            return null;
        }

        switch (type) {
            case BETWEEN:
                // Both bounds are inclusive: with bounds 1 and 5, inputs 1 and 5 give true, while
                // 0.5 and 6 give false.
                return input.compareTo(filterFirstNumber) != -1 ? Boolean.valueOf(input.compareTo(filterSecondNumber) != 1) : false;
            case EQUAL:
                if (epsilon != 0.0D) {
                    // With a nonzero epsilon the accepted range is the open interval filterNumber
                    // ± 2·epsilon. For example, filter 10 with epsilon 0.5 accepts 9.5 and 10.9
                    // but rejects 9 and 11.
                    return input.compareTo(filterNumber.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) == 1 ? Boolean.valueOf(input.compareTo(filterNumber.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) == -1) : false;
                }
                // compareTo ignores scale, so 2.0 counts as equal to 2.00 here, unlike
                // BigDecimal.equals.
                return input.compareTo(filterNumber) == 0;
            case GREATER_THAN:
                return input.compareTo(filterNumber) == 1;
            case LESS_THAN:
                return input.compareTo(filterNumber) == -1;
            default:
                return null;
        }
    }
}
