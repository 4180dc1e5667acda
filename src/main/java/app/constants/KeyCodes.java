/*
 * Declares thirty-five long key-code aliases for callers to read as static fields; the class is
 * abstract and has no methods or state. Most aliases copy the same-numbered KeyCodeTable constant,
 * but two reuse the value of an earlier alias instead. Adding an alias means picking its table
 * source or an alias declared above it.
 */
package app.constants;

public abstract class KeyCodes {
    /**
     * Each keyAliasNN copies keyCodeNN from KeyCodeTable, except keyAlias14 and keyAlias25.
     */
    public static final long keyAlias01 = KeyCodeTable.keyCode01;
    public static final long keyAlias02 = KeyCodeTable.keyCode02;
    public static final long keyAlias03 = KeyCodeTable.keyCode03;
    public static final long keyAlias04 = KeyCodeTable.keyCode04;
    public static final long keyAlias05 = KeyCodeTable.keyCode05;
    public static final long keyAlias06 = KeyCodeTable.keyCode06;
    public static final long keyAlias07 = KeyCodeTable.keyCode07;
    public static final long keyAlias08 = KeyCodeTable.keyCode08;
    public static final long keyAlias09 = KeyCodeTable.keyCode09;
    public static final long keyAlias10 = KeyCodeTable.keyCode10;
    public static final long keyAlias11 = KeyCodeTable.keyCode11;
    public static final long keyAlias12 = KeyCodeTable.keyCode12;
    public static final long keyAlias13 = KeyCodeTable.keyCode13;
    /**
     * Takes keyAlias07's value instead of a table entry. It must stay below keyAlias07, because a
     * static field initializer cannot read a later field by its simple name.
     */
    public static final long keyAlias14 = keyAlias07;
    public static final long keyAlias15 = KeyCodeTable.keyCode15;
    public static final long keyAlias16 = KeyCodeTable.keyCode16;
    public static final long keyAlias17 = KeyCodeTable.keyCode17;
    public static final long keyAlias18 = KeyCodeTable.keyCode18;
    public static final long keyAlias19 = KeyCodeTable.keyCode19;
    public static final long keyAlias20 = KeyCodeTable.keyCode20;
    public static final long keyAlias21 = KeyCodeTable.keyCode21;
    public static final long keyAlias22 = KeyCodeTable.keyCode22;
    public static final long keyAlias23 = KeyCodeTable.keyCode23;
    public static final long keyAlias24 = KeyCodeTable.keyCode24;
    /**
     * Reuses keyAlias01's value, so a check against either alias matches the same key code.
     */
    public static final long keyAlias25 = keyAlias01;
    public static final long keyAlias26 = KeyCodeTable.keyCode26;
    public static final long keyAlias27 = KeyCodeTable.keyCode27;
    public static final long keyAlias28 = KeyCodeTable.keyCode28;
    public static final long keyAlias29 = KeyCodeTable.keyCode29;
    public static final long keyAlias30 = KeyCodeTable.keyCode30;
    public static final long keyAlias31 = KeyCodeTable.keyCode31;
    public static final long keyAlias32 = KeyCodeTable.keyCode32;
    public static final long keyAlias33 = KeyCodeTable.keyCode33;
    public static final long keyAlias34 = KeyCodeTable.keyCode34;
    public static final long keyAlias35 = KeyCodeTable.keyCode35;
}
