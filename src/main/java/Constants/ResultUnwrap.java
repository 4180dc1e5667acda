package Constants;

/**
 * Reads the result of a guarded step: a {@link Failure} carries what the step threw, and any other
 * value is a success, which has no error.
 */
public final class ResultUnwrap {
    /** The result of a step that threw; made by ErrorWrapper.AppDefaults. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public static Throwable errorOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable extractError(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable unwrap(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable unwrapError(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable unwrapOrNull(Object result) {
        return exceptionOrNull(result);
    }
}
