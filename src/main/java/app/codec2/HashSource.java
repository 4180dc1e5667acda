/*
 * Abstract base for objects that hand out one value on demand through get.
 */
package app.codec2;

public abstract class HashSource {
    public abstract Object get();
}
