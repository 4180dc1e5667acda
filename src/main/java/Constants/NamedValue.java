package Constants;

/**
 * Two values kept together, such as a label and its number or a transformation and its IV. Some
 * callers read them as name and value, others as first and second: both pairs of fields hold the
 * same two values.
 */
public final class NamedValue {
    public final Object name;
    public final Object value;
    public final Object first;
    public final Object second;

    public NamedValue(Object name, Object value) {
        this.name = this.first = name;
        this.value = this.second = value;
    }
}
