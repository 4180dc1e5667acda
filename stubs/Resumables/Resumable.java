package Resumables;

/** Stands for a coroutine continuation. */
public interface Resumable {
}
