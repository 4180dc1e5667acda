package Continuations;

/** Stands for a coroutine continuation: what a suspended block resumes when it finishes. */
public interface Continuation {
}
