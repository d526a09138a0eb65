package app.ui;

/**
 * The key and value kinds of a map field.
 */
public final class TypePair {
    /**
     * Both kinds are fixed at construction for the map field they describe.
     */
    public final TypeKind keyType;
    public final TypeKind valueType;

    public TypePair(TypeKind keyType, TypeKind valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }
}
