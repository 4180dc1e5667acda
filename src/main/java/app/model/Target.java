package app.model;

import java.util.function.Consumer;

/** The owner of inputs: its receiver takes each one. */
public class Target {
    public final Consumer<Input> receiver;

    public Target(Consumer<Input> receiver) {
        this.receiver = receiver;
    }
}
