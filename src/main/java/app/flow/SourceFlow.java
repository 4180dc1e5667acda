package app.flow;

/** The flow that a collect reads. */
public interface SourceFlow {
}
