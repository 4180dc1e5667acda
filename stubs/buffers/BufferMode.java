package buffers;

/** Stands for a coroutine buffer's overflow mode; STANDARD suspends the sender. */
public enum BufferMode {
    STANDARD
}
