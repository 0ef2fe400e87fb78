package com.brireza.mvsocial;

/**
 * The model of an http(s) image: its URL as written. Equal URLs give equal models.
 */
public class ns0 {
    public final String url;

    public ns0(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ns0 && url.equals(((ns0) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
