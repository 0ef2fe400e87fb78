package com.brireza.mvsocial;

/**
 * Points at the field whose value FieldValueCallable reads when it runs.
 */
public class FieldValueSource {
    public final Target target;

    public FieldValueSource(Target target) {
        this.target = target;
    }

    public static class Target {
        public volatile Object value;
    }
}
