package Nohnbagslmliymlwarmajndhxgk;

import ErrorWrapper.AppDefaults;

/** Stands for the Kotlin runtime's ResultKt, shrunk and renamed: createFailure and throwOnFailure. */
public final class Mjrhwysbvvnfvldztabiavxfaa {
    public static Object Kvzgnckncvpzwuishtljzfsqgydnqiunut(Throwable exception) {
        return AppDefaults.wrapError(exception);
    }

    public static void Qadhibjjzalnmlwrqces(Object result) {
        AppDefaults.checkResult(result);
    }
}
