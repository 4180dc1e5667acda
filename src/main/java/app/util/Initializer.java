package app.util;

/** A function object of the given arity, built while Holder loads. */
public final class Initializer extends Assertions.FunctionBase {
    public Initializer(int arity) {
        super(arity);
    }
}
