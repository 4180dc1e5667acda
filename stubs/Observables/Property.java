package Observables;

/** Stands for Compose's mutable state: one value, read and replaced. */
public final class Property {
    private Object value;

    public Property(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
