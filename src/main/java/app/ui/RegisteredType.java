package app.ui;

/**
 * A type that TypeRegistry registers next to itself.
 */
public final class RegisteredType {
}
