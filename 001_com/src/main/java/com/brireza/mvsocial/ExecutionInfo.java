/*
 * Immutable value for the execution part of a crash report, holding thread and binary lists plus
 * exception and signal entries. Equality, hashing and text output are all built from these four
 * fields.
 */
package com.brireza.mvsocial;

/**
 * 던저진 예외에 대한 모든 정보를 담고 있습니다.
 */
public final class ExecutionInfo extends CrashReport.Session.Event.Application.Execution {
    public final ReportList<ThreadEntry> threads;
    public final ExceptionEntry exception;
    public final SignalEntry signal;
    public final ReportList<BinaryEntry> binaries;

    /**
     * The arguments are stored as given, with no null checks, and equals and hashCode call methods
     * on every field.
     */
    public ExecutionInfo(ReportList<ThreadEntry> threads, ExceptionEntry exception, SignalEntry signal, ReportList<BinaryEntry> binaries) {
        this.threads = threads;
        this.exception = exception;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CrashReport.Session.Event.Application.Execution) {
            ExecutionInfo other = (ExecutionInfo) o;
            return threads.equals(other.threads)
                    && exception.equals(other.exception)
                    && signal.equals(other.signal)
                    && binaries.equals(other.binaries);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in turn by multiplying by 1000003 and then XOR-ing in its hash.
        // Because the order matters, two values with the same fields in different slots hash
        // differently.
        int h = 1;
        h *= 1000003;
        h ^= threads.hashCode();
        h *= 1000003;
        h ^= exception.hashCode();
        h *= 1000003;
        h ^= signal.hashCode();
        h *= 1000003;
        h ^= binaries.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Execution{"
                + "threads=" + threads
                + ", exception=" + exception
                + ", signal=" + signal
                + ", binaries=" + binaries
                + "}";
    }
}
