package Gqqfauvplphbwhytaxxml;

import Helpers.ArrayUtils;

import java.util.List;

/** Stands for the Kotlin runtime's byte-array functions, shrunk and renamed: take, sum and joinToString. */
public final class Gpuwefpyloawegaqqdzembarnfswcgmdsml {
    public static List<Byte> Bwhbsrvobxqmeyuvjgsutgxvbgczqkmna(int n, byte[] bytes) {
        return ArrayUtils.take(n, bytes);
    }

    public static int Erggjdhtdegcxhtoeyetkhfiavdrdogtzlkjzfu(byte[] bytes) {
        return ArrayUtils.sum(bytes);
    }

    public static String Fywnvuqkcshjyxjlmtmcya(byte[] bytes, Callbacks.Function transform) {
        return ArrayUtils.joinToString(bytes, transform);
    }
}
