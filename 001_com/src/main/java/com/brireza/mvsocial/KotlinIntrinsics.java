package com.brireza.mvsocial;

/**
 * The app's copy of the Kotlin runtime's null and equality checks used by its collection and string helpers.
 */
public final class KotlinIntrinsics {

    public static void throwParamNull(String paramName) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String caller = stack.length > 2 ? stack[2].getClassName() + "." + stack[2].getMethodName() : "";
        throw new IllegalArgumentException(
                "Parameter specified as non-null is null: method " + caller + ", parameter " + paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }
}
