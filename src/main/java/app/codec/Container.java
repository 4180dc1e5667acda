package app.codec;

import java.util.ArrayList;
import java.util.List;

/** A node that hands work to the delegates attached to it. */
public abstract class Container {
    public final List<Object> delegates = new ArrayList<>();

    public final void attach(Object delegate) {
        delegates.add(delegate);
    }
}
