package SinkSupport;

/** Stands for a coroutine send channel. */
public interface OutputSink {
}
