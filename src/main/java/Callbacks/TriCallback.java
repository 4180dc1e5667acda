package Callbacks;

/** A function of three arguments. */
public interface TriCallback {
    Object invoke(Object p0, Object p1, Object p2);
}
