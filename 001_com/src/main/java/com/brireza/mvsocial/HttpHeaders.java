package com.brireza.mvsocial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The header fields of an HTTP message, in order; names compare without case.
 */
public final class HttpHeaders {
    public static final HttpHeaders EMPTY = new HttpHeaders(Collections.<String>emptyList());

    /** Name, value, name, value, ... */
    public final List<String> namesAndValues;

    public HttpHeaders(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /** The last value of the field name, or null. */
    public String get(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    public static final class HeadersBuilder {
        public final List<String> namesAndValues = new ArrayList<>(20);

        public HeadersBuilder add(String name, String value) {
            namesAndValues.add(name);
            namesAndValues.add(value.trim());
            return this;
        }

        public HttpHeaders build() {
            return new HttpHeaders(new ArrayList<>(namesAndValues));
        }
    }
}
