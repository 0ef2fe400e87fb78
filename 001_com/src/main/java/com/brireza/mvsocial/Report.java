package com.brireza.mvsocial;

/** A report sent by the crash reporter, with its payload. */
public abstract class Report {
    public abstract static class Payload {
        /** A named file in the payload. */
        public abstract static class File {
        }
    }
}
