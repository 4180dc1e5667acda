/*
 * Declares one abstract, argument-free method, SymmetricKeyParams, which subclasses implement to
 * return an Object.
 */
package app.codec2;

public abstract class ValueProvider2 {
    public abstract Object SymmetricKeyParams();
}
