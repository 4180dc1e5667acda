package Scopes;

/** Stands for Compose's scope of a shared transition. */
public interface TransitionScope {
}
