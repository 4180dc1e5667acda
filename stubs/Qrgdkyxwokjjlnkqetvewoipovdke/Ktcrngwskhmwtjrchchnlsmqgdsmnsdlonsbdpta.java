package Qrgdkyxwokjjlnkqetvewoipovdke;

import Constants2.Strings;

/** Stands for the Kotlin runtime's string functions, shrunk and renamed: take, reversed and lastIndex. */
public final class Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta {
    public static String Dyrqpzcdgoqheqqkhzxkauljkjcrhvpiow(String s, int n) {
        return Strings.take(s, n);
    }

    public static CharSequence Uycfthsxshwkmkmyernfltqt(String s) {
        return Strings.reversed(s);
    }

    public static int Bxtfruteoijevvtyrvlhzxdkezfnbpnv(String s) {
        return Strings.lastIndex(s);
    }
}
