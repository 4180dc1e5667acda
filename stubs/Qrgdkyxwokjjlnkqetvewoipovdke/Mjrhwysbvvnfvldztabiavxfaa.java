package Qrgdkyxwokjjlnkqetvewoipovdke;

import java.nio.charset.Charset;

/** Stands for the Kotlin runtime's Charsets, shrunk and renamed: Voegdduhctmstcydgvndvcztuoyzlfzrim is UTF-8. */
public final class Mjrhwysbvvnfvldztabiavxfaa {
    public static final Charset Voegdduhctmstcydgvndvcztuoyzlfzrim = Constants2.Charsets.UTF_8;
}
