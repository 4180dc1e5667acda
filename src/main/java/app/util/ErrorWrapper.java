package app.util;

import ErrorWrapper.AppDefaults;

/** Turns what a step threw into its failure result, as ErrorWrapper.AppDefaults does. */
public final class ErrorWrapper {
    public static Object wrapError(Throwable exception) {
        return AppDefaults.wrapError(exception);
    }

    public static Object wrap(Throwable exception) {
        return AppDefaults.wrapError(exception);
    }
}
