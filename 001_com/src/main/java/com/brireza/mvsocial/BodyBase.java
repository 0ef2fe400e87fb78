package com.brireza.mvsocial;

/**
 * The body of an HTTP response: its type, its length (-1 if unknown) and the source of its bytes.
 */
public abstract class BodyBase {
    public abstract long getContentLength();

    public abstract MediaType getContentType();

    public abstract BufferedSource getSource();
}
