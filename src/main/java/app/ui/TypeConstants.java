/*
 * Holds one shared TypePair whose two sides are both STRING, built once at class load.
 */
package app.ui;

public abstract class TypeConstants {
    public static final TypePair stringPair;

    static {
        TypeKind typeKind = TypeKind.STRING;
        stringPair = new TypePair(typeKind, typeKind);
    }
}
