package Assertions;

/** An int that a step and its caller share. */
public final class IntHolder {
    public int value;
}
