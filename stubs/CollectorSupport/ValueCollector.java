package CollectorSupport;

/** Stands for a flow collector. */
public interface ValueCollector {
}
