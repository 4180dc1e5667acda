package Assertions;

/** A value that a step and its caller share; null until one is stored. */
public final class ValueHolder {
    public Object value;
}
