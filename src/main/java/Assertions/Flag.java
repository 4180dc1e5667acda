package Assertions;

/** A boolean that a step and its caller share. */
public final class Flag {
    public boolean value;
}
