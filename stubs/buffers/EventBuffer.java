package buffers;

/** Stands for a coroutine event buffer: its capacity, how many events it replays, its mode. */
public final class EventBuffer {
    public final int capacity;
    public final int replay;
    public final BufferMode mode;

    public EventBuffer(int capacity, int replay, BufferMode mode) {
        this.capacity = capacity;
        this.replay = replay;
        this.mode = mode;
    }
}
