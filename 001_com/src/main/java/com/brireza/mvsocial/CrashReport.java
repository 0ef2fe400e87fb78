package com.brireza.mvsocial;

/** A crash report: its session and that session's events. */
public abstract class CrashReport {
    public abstract static class Session {
        public abstract static class Event {
            public abstract static class Application {
                /** What ran when the event happened: threads, exception, signal, loaded binaries. */
                public abstract static class Execution {
                }
            }
        }
    }
}
