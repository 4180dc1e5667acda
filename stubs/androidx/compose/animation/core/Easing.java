package androidx.compose.animation.core;

/**
 * Stands for Compose's easing curves; Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk is the one the app
 * names (its use does not show which curve it is).
 */
public final class Easing {
    public static final Easing Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk = new Easing();
}
