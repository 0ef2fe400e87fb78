package com.brireza.mvsocial;

/**
 * Throws a checked exception without declaring it.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void sneakyRethrow(Throwable t) {
        ExceptionUtils.<RuntimeException>sneakyThrow2(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow2(Throwable t) throws T {
        throw (T) t;
    }
}
