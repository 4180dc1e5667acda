package app.text;

/** Marks a stream handle as a text helper; it adds no member. */
public interface StringUtil {
}
