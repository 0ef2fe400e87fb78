/*
 * An immutable result that carries either a value or an error, and compares and hashes errors by
 * their toString() text.
 */
package com.brireza.mvsocial;

import java.util.Arrays;

public final class Outcome<V> {
  public final V value;
  public final Throwable error;

  public Outcome(V value) {
    this.value = value;
    this.error = null;
  }

  public Outcome(Throwable error) {
    this.error = error;
    this.value = null;
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Outcome)) {
      return false;
    }

    Outcome<?> otherOutcome = (Outcome<?>) other;

    if (value != null && value.equals(otherOutcome.value)) {
      return true;
    }
    if (error != null && otherOutcome.error != null) {
      // Two errors match when their toString() texts agree, so two IOExceptions with the same
      // message are equal.
      return otherOutcome.error.toString().equals(error.toString());
    }
    return false;
  }

  @Override public int hashCode() {
    // The error is hashed by its text to match the string comparison in equals.
    return Arrays.hashCode(new Object[] {value, error == null ? null : error.toString()});
  }
}
