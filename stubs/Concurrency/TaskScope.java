package Concurrency;

/** Stands for a coroutine scope, the receiver that a suspend block runs in. */
public interface TaskScope {
}
