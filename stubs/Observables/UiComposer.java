package Observables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands for Compose's Composer: keeps, in call order, the group that each composable call opens,
 * as the call's name followed by the values it was called with.
 */
public class UiComposer {
    public final List<List<Object>> groups = new ArrayList<>();

    public final void group(Object... nameAndValues) {
        groups.add(Arrays.asList(nameAndValues));
    }
}
