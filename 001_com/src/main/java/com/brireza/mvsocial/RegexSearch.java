package com.brireza.mvsocial;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's copy of the Kotlin string helpers that split a text at its delimiters.
 */
public final class RegexSearch {

    /**
     * The ranges of input between occurrences of any of the delimiters, searched from startIndex; at most
     * limit ranges when limit is above 0. defaults flags the arguments left at their default values as
     * Kotlin passes them: 2 startIndex (0), 4 ignoreCase (false), 8 limit (0).
     */
    public static MatchRange splitRanges(CharSequence input, String[] delimiters, int startIndex, boolean ignoreCase,
            int limit, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        if ((defaults & 8) != 0) {
            limit = 0;
        }
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit + '.');
        }
        String text = input.toString();
        List<int[]> ranges = new ArrayList<>();
        int start = Math.max(startIndex, 0);
        int index = start;
        while (index <= text.length() && (limit == 0 || ranges.size() < limit - 1)) {
            int found = -1;
            int length = 0;
            for (int i = index; i <= text.length() && found < 0; i++) {
                for (String delimiter : delimiters) {
                    if (text.regionMatches(ignoreCase, i, delimiter, 0, delimiter.length())) {
                        found = i;
                        length = delimiter.length();
                        break;
                    }
                }
            }
            if (found < 0) {
                break;
            }
            ranges.add(new int[]{start, found});
            start = found + length;
            index = start + (length == 0 ? 1 : 0);
        }
        ranges.add(new int[]{start, text.length()});
        return new MatchRange(ranges);
    }
}
