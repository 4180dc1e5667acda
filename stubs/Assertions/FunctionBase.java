package Assertions;

/** Stands for the Kotlin runtime's lambda base under the name TransitionLambda uses: ListUtil. */
public abstract class FunctionBase extends ListUtil {
    protected FunctionBase(int arity) {
        super(arity);
    }
}
