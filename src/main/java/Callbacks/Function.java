package Callbacks;

/** A one-argument function: the hex formatters are handed on as this type. */
public interface Function {
    Object apply(Object obj);
}
