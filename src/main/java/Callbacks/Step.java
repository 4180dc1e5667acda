package Callbacks;

/**
 * A step that takes no input and returns one value. Its implementers write it under one of these
 * names; each of the others answers the same, by calling the next until it reaches the written one.
 */
public interface Step {
    default Object run() { return get(); }
    default Object get() { return getValue(); }
    default Object getValue() { return markerValue(); }
    default Object markerValue() { return run(); }
}
