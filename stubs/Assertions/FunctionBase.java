package Assertions;

/** Stands for the Kotlin runtime's lambda base: a function object of a given arity. */
public abstract class FunctionBase {
    public final int arity;

    protected FunctionBase(int arity) {
        this.arity = arity;
    }
}
