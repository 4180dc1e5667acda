/*
 * Holds one shared empty long array, created during class initialization.
 */
package app.util;

public abstract class Holder {
    public static final long[] emptyLongs;

    static {
        new Initializer(0);
        emptyLongs = new long[0];
    }
}
