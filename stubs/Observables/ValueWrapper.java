package Observables;

import Callbacks.Step;

/** Stands for a Compose composition local whose default value comes from a step. */
public final class ValueWrapper {
    public final Step defaultValue;

    public ValueWrapper(Step defaultValue) {
        this.defaultValue = defaultValue;
    }
}
