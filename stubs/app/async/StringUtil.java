package app.async;

/** Stands for the coroutine suspend marker under the name SuspendedMarker reads it by. */
public final class StringUtil {
    public static final Object SUSPENDED = Jnkduiqzikktonyfjavyfzdfvevvirgwxlqf.Mjrhwysbvvnfvldztabiavxfaa.COROUTINE_SUSPENDED;
}
