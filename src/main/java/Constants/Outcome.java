package Constants;

/**
 * The one value that a step gives back when it finishes with nothing to return. Every name below
 * is that same instance.
 */
public final class Outcome {
    public static final Outcome INSTANCE = new Outcome();
    public static final Outcome SUCCESS = INSTANCE, success = INSTANCE, COMPLETED = INSTANCE,
            CONTINUE = INSTANCE, DONE = INSTANCE, SUSPENDED = INSTANCE;

    private Outcome() {
    }
}
