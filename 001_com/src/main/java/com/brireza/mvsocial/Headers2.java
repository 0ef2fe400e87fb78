package com.brireza.mvsocial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The header fields of an HTTP message, in order; names compare without case.
 */
public final class Headers2 {
    public static final Headers2 EMPTY = new Headers2(Collections.<String>emptyList());

    /** Name, value, name, value, ... */
    public final List<String> namesAndValues;

    public Headers2(List<String> namesAndValues) {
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

        public Headers2 build() {
            return new Headers2(new ArrayList<>(namesAndValues));
        }
    }
}
