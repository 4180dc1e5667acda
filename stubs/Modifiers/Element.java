package Modifiers;

/** Stands for one element of a Compose modifier chain: a named attribute and its value. */
public class Element extends Base {
    public final String name;
    public final Object value;

    public Element(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
