package Ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the ints from start up to, not including, end; hasNext and hasMore say whether one is left. */
public class IntIterator implements Iterator<Integer> {
    private int next;
    private final int end;
    public boolean hasNext;
    public boolean hasMore;

    public IntIterator(int start, int end) {
        this.next = start;
        this.end = end;
        this.hasNext = this.hasMore = start < end;
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        hasNext = hasMore = next + 1 < end;
        return next++;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
