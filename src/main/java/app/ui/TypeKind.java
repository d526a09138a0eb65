package app.ui;

/**
 * The value kind of a message field.
 */
public enum TypeKind {
    /**
     * Adding kinds at the end keeps the ordinals of the existing kinds unchanged.
     */
    INT32,
    INT64,
    BOOL,
    DOUBLE,
    FLOAT,
    STRING,
    BYTES,
    MESSAGE
}
