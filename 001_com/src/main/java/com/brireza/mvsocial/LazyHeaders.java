/*
 * Holds a fixed map from header names to lists of value sources and flattens it into a
 * name-to-string map on first request, keeping that map for later calls. Values for one name are
 * joined with commas and empty ones are skipped. The nested holder builds a default User-Agent
 * entry from the http.agent system property.
 */
package com.brireza.mvsocial;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements Headers {
  /**
   * The map is wrapped, not copied, so later changes to the caller's map show through here but not
   * in a cache that is already built.
   */
  public final Map<String, List<HeaderValue>> headers;
  /**
   * Volatile so that the double-checked lock in getHeaders publishes a fully built map to other
   * threads.
   */
  public volatile Map<String, String> cachedHeaders;

  public LazyHeaders(Map<String, List<HeaderValue>> headers) {
    this.headers = Collections.unmodifiableMap(headers);
  }

  @Override
  public Map<String, String> getHeaders() {
    // The first check avoids locking once the cache exists; the second, inside the lock, stops two
    // threads from both building it.
    if (cachedHeaders == null) {
      synchronized (this) {
        if (cachedHeaders == null) {
          cachedHeaders = Collections.unmodifiableMap(buildHeaders());
        }
      }
    }
    return cachedHeaders;
  }

  /**
   * Example: labels "a", "" and "b" give "a,b". A name whose labels are all empty yields an empty
   * string and is left out of the result entirely.
   */
  public final Map<String, String> buildHeaders() {
    Map<String, String> result = new HashMap<>();
    for (Map.Entry<String, List<HeaderValue>> headerEntry : headers.entrySet()) {
      List<HeaderValue> headerFactories = headerEntry.getValue();
      StringBuilder sb = new StringBuilder();
      for (int i = 0, size = headerFactories.size(); i < size; i++) {
        HeaderValue headerFactory = headerFactories.get(i);
        String header = headerFactory.getLabel();
        if (!TextUtils.isEmpty(header)) {
          if (sb.length() > 0) {
            sb.append(',');
          }
          sb.append(header);
        }
      }
      String value = sb.toString();
      if (!TextUtils.isEmpty(value)) {
        result.put(headerEntry.getKey(), value);
      }
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof LazyHeaders) {
      LazyHeaders other = (LazyHeaders) o;
      // Equality and hash depend only on the source map, never on the cache.
      return headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return headers.hashCode();
  }

  @Override
  public String toString() {
    return StringUtil.fromString("LazyHeaders{headers=").append(headers).append('}').toString();
  }

  /**
   * Value source that always returns the same fixed string; equality and hash follow that string.
   */
  public static final class StringHeaderFactory implements HeaderValue  {
    public final String value;

    public StringHeaderFactory(String value) {
      this.value = value;
    }

    @Override
    public String getLabel() {
      return value;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof StringHeaderFactory) {
        StringHeaderFactory other = (StringHeaderFactory) o;
        return value.equals(other.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return value.hashCode();
    }

    @Override
    public String toString() {
      return StringUtil.fromString("StringHeaderFactory{value='")
              .append(value).append('\'')
              .append('}')
              .toString();
    }
  }

  public static final class DefaultHeadersHolder {

    public static final String DEFAULT_USER_AGENT;

    public static final Map<String, List<HeaderValue>> DEFAULT_HEADERS;

    static {
      String sdkName = System.getProperty("http.agent");
      if (!TextUtils.isEmpty(sdkName)) {
        int length = sdkName.length();
        StringBuilder stringBuilder = new StringBuilder(sdkName.length());
        for (int i = 0; i < length; i++) {
          char c = sdkName.charAt(i);
          // Keeps printable ASCII and tab and turns any other character, such as a newline, into
          // '?', because control characters are not allowed in HTTP header values.
          if ((c > '\u001f' || c == '\t') && c < '\u007f') {
            stringBuilder.append(c);
          } else {
            stringBuilder.append('?');
          }
        }
        sdkName = stringBuilder.toString();
      }
      DEFAULT_USER_AGENT = sdkName;

      Map<String, List<HeaderValue>> temp = new HashMap<>(2);
      // A null or empty property leaves DEFAULT_HEADERS empty.
      if (!TextUtils.isEmpty(DEFAULT_USER_AGENT)) {
        temp.put("User-Agent", Collections.<HeaderValue>singletonList(
                new StringHeaderFactory(DEFAULT_USER_AGENT)));
      }
      DEFAULT_HEADERS = Collections.unmodifiableMap(temp);
    }

    public Map<String, List<HeaderValue>> headers = DEFAULT_HEADERS;
  }
}
