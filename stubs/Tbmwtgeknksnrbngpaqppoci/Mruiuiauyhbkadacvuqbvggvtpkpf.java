package Tbmwtgeknksnrbngpaqppoci;

/** Stands for the Kotlin runtime's two-argument function, shrunk and renamed: Callbacks.BiCallback's invoke. */
public interface Mruiuiauyhbkadacvuqbvggvtpkpf extends Callbacks.BiCallback {
    Object Ajcrqftuwipvgoutlttpjncnrnvm(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) {
        return Ajcrqftuwipvgoutlttpjncnrnvm(p0, p1);
    }
}
