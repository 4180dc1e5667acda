package References;

/** Stands for Compose's callback on the finished transition. */
public interface CallbackRef {
}
