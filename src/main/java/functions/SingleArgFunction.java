package functions;

/** A function of one argument. */
public interface SingleArgFunction {
    Object invoke(Object p0);
}
