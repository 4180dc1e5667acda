package Modifiers;

import java.util.ArrayList;
import java.util.List;

/** Stands for Compose's Modifier: an ordered chain of elements; EMPTY has none. */
public class Base {
    public static final Base EMPTY = new Base();

    /** The elements of this chain, outermost first: none for EMPTY, itself for one element. */
    public List<Base> elements() {
        return this == EMPTY ? List.of() : List.of(this);
    }

    /** This chain followed by other's (Modifier.then). */
    public final Base then(Base other) {
        List<Base> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new Base() {
            @Override
            public List<Base> elements() {
                return all;
            }
        };
    }
}
