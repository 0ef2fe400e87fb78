package com.brireza.mvsocial;

import java.util.function.Function;

/**
 * Maps a {start, end} range of its text to that part of the text.
 */
public class CharSequenceSource implements Function<int[], String> {
    private final CharSequence text;

    public CharSequenceSource(CharSequence text) {
        this.text = text;
    }

    @Override
    public String apply(int[] range) {
        return text.subSequence(range[0], range[1]).toString();
    }
}
