package app.collection;

/** A buffer of the given capacity that belongs to its owner. */
public final class Buffer {
    public final Object[] items;
    public final Object owner;

    public Buffer(int capacity, Object owner) {
        this.items = new Object[capacity];
        this.owner = owner;
    }
}
