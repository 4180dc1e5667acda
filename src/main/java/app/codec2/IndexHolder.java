/*
 * Runnable that stores an int index fixed once at construction.
 */
package app.codec2;

public final class IndexHolder implements Runnable {
    public final int index;
    public IndexHolder(int i) { index = i; }

    private final void releaseA() {}
    private final void releaseB() {}

    @Override public final void run() { int i = index; }
}
