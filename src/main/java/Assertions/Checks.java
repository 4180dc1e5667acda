package Assertions;

import java.util.Objects;

/**
 * Null checks on values that must never be null. The label names the expression or parameter
 * that was checked, such as "getBytes(...)"; a null value throws NullPointerException naming it.
 */
public final class Checks {
    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    public static void checkNotNull(Object value, String label) {
        Objects.requireNonNull(value, () -> label + " must not be null");
    }

    public static void checkNotNullValue(Object value, String label) {
        checkNotNull(value, label);
    }

    public static void checkNotNullExpression(Object value, String label) {
        checkNotNull(value, label);
    }

    public static void checkNotNullExpressionValue(Object value, String label) {
        checkNotNull(value, label);
    }

    public static void validateNotNull(Object value, String label) {
        checkNotNull(value, label);
    }

    public static void checkParameter(Object value, String label) {
        checkNotNull(value, label);
    }

    public static void checkHash(Object value) {
        checkNotNull(value);
    }

    public static void checkHashNotEmpty(Object value) {
        checkNotNull(value);
    }

    public static void checkValid(Object value) {
        checkNotNull(value);
    }
}
