package Hierarchy;

/** Stands for a coroutine's parent job. */
public interface Parent {
}
