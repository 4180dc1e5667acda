package Jnkduiqzikktonyfjavyfzdfvevvirgwxlqf;

/** Stands for the Kotlin runtime's coroutine intrinsics, shrunk and renamed: what a suspending call returns when it suspends. */
public final class Mjrhwysbvvnfvldztabiavxfaa {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
