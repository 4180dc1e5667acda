package Acbdhcumbfqusjmaonyajdddbbfqbtlgmhznzwyj;

/** Stands for the Kotlin runtime's Result, shrunk and renamed: exceptionOrNull of a result. */
public final class Pprhysrmspholmyoqcumzwrieoatxgconwejppgh {
    public static Throwable Voegdduhctmstcydgvndvcztuoyzlfzrim(Object result) {
        return Constants.ResultUnwrap.exceptionOrNull(result);
    }
}
