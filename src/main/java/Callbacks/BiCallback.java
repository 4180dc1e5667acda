package Callbacks;

/** A function of two arguments. */
public interface BiCallback {
    Object invoke(Object p0, Object p1);
}
