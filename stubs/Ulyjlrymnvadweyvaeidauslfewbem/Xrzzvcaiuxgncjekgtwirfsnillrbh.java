package Ulyjlrymnvadweyvaeidauslfewbem;

/** Stands for the coroutine library's CoroutineScope, shrunk and renamed: Concurrency.TaskScope. */
public interface Xrzzvcaiuxgncjekgtwirfsnillrbh extends Concurrency.TaskScope {
}
