package Observables;

/**
 * Stands for Compose's update of a restarted call's changed-flags; this composer tracks no
 * stability, so the flags pass unchanged.
 */
public final class FlagUtils {
    public static int resolveFlags(int flags) {
        return flags;
    }
}
