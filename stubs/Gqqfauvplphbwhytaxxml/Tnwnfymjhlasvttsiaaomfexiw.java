package Gqqfauvplphbwhytaxxml;

/** Stands for the Kotlin runtime's collectionSizeOrDefault, shrunk and renamed. */
public final class Tnwnfymjhlasvttsiaaomfexiw {
    public static int Hzgxlaphizajxnemnxkjcrehslt(Iterable<?> items) {
        return Helpers.Counts.sizeOrDefault(items);
    }
}
