package StateSupport;

/** Stands for Compose's state that a collected flow writes. */
public interface StateHolder {
}
