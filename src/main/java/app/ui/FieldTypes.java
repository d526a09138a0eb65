package app.ui;

/**
 * Entry types of map fields.
 */
public final class FieldTypes {
    /** A map of strings to strings. */
    public static final TypePair mapField = new TypePair(TypeKind.STRING, TypeKind.STRING);

    /**
     * The class holds only constants, and the private constructor prevents instances.
     */
    private FieldTypes() {
    }
}
