package effects;

/** Stands for Compose's DisposableEffect scope, the receiver of an effect's body. */
public final class DisposableScope {
}
