package Specs;

/** Stands for Compose's spec of how content enters and leaves. */
public interface TransitionSpec {
}
