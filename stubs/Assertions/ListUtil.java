package Assertions;

/** Stands for the Kotlin runtime's lambda base: a function object of a given arity. */
public abstract class ListUtil {
    public final int arity;

    protected ListUtil(int arity) {
        this.arity = arity;
    }
}
