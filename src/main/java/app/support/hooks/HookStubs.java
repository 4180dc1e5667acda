/*
 * Declares forty-five methods, numbered 0 through 44, that all have empty bodies and take no
 * arguments, so calling any of them has no effect and returns nothing. The class holds no fields
 * and shares no state, so no call order matters. Methods differ only in access level and in
 * whether they are static or final. The static ones can be called on the class itself, while the
 * instance ones need an object from the implicit no-argument constructor. Private members can only
 * be reached from inside this class.
 */
package app.support.hooks;

public class HookStubs {
    private static void noopPrivateStatic0() {
    }

    public static void noopPublicStatic1() {
    }

    protected static void noopProtectedStatic2() {
    }

    public static void noopPublicStatic3() {
    }

    protected static final void noopProtectedStaticFinal4() {
    }

    public static void noopPublicStatic5() {
    }

    private static void noopPrivateStatic6() {
    }

    private static void noopPrivateStatic7() {
    }

    private static void noopPrivateStatic8() {
    }

    public static final void noopPublicStaticFinal9() {
    }

    private static void noopPrivateStatic10() {
    }

    protected static void noopProtectedStatic11() {
    }

    /**
     * Being final, this and the other final instance methods cannot be overridden by a subclass,
     * while the non-final static ones can still be hidden by a subclass's static method of the
     * same signature.
     */
    public final void noopPublicFinal12() {
    }

    protected static final void noopProtectedStaticFinal13() {
    }

    public final void noopPublicFinal14() {
    }

    private final void noopPrivateFinal15() {
    }

    public static void noopPublicStatic16() {
    }

    public static final void noopPublicStaticFinal17() {
    }

    private static void noopPrivateStatic18() {
    }

    protected final void noopProtectedFinal19() {
    }

    public static final void noopPublicStaticFinal20() {
    }

    private static void noopPrivateStatic21() {
    }

    private static void noopPrivateStatic22() {
    }

    public static final void noopPublicStaticFinal23() {
    }

    private final void noopPrivateFinal24() {
    }

    public static void noopPublicStatic25() {
    }

    protected static final void noopProtectedStaticFinal26() {
    }

    private static void noopPrivateStatic27() {
    }

    public final void noopPublicFinal28() {
    }

    protected static final void noopProtectedStaticFinal29() {
    }

    public static void noopPublicStatic30() {
    }

    public static void noopPublicStatic31() {
    }

    protected static void noopProtectedStatic32() {
    }

    private final void noopPrivateFinal33() {
    }

    private static void noopPrivateStatic34() {
    }

    private static void noopPrivateStatic35() {
    }

    protected static final void noopProtectedStaticFinal36() {
    }

    public static void noopPublicStatic37() {
    }

    public final void noopPublicFinal38() {
    }

    protected static final void noopProtectedStaticFinal39() {
    }

    public final void noopPublicFinal40() {
    }

    protected static final void noopProtectedStaticFinal41() {
    }

    protected final void noopProtectedFinal42() {
    }

    protected static final void noopProtectedStaticFinal43() {
    }

    private static void noopPrivateStatic44() {
    }
}
