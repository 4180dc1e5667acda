package ErrorWrapper;

import Constants.ResultUnwrap;
import Ranges.IntIterator;

/**
 * Turns what a step threw into its failure result (read back by Constants.ResultUnwrap), throws a
 * failure result again, and gives the half-open int ranges that the screens walk.
 */
public final class AppDefaults {
    public static Object wrapError(Throwable exception) {
        return new ResultUnwrap.Failure(exception);
    }

    public static Object wrap(Throwable exception) {
        return wrapError(exception);
    }

    public static Object failure(Throwable exception) {
        return wrapError(exception);
    }

    public static Object createFailure(Throwable exception) {
        return wrapError(exception);
    }

    public static Object wrapFailure(Throwable exception) {
        return wrapError(exception);
    }

    public static Object wrapThrowable(Throwable exception) {
        return wrapError(exception);
    }

    public static Object runSafely(Throwable exception) {
        return wrapError(exception);
    }

    /** Throws what a failure result holds; any other result passes. */
    public static void checkResult(Object result) {
        if (result instanceof ResultUnwrap.Failure) {
            AppDefaults.<RuntimeException>raise(((ResultUnwrap.Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable exception) throws T {
        throw (T) exception;
    }

    /** The ints from start up to, not including, end. */
    public static Iterable<Integer> until(int start, int end) {
        return () -> new IntIterator(start, end);
    }

    public static Iterable<Integer> range(int start, int end) {
        return until(start, end);
    }

    public static Iterable<Integer> rangeUntil(int start, int end) {
        return until(start, end);
    }

    public static Iterable<Integer> intRange(int start, int end) {
        return until(start, end);
    }
}
