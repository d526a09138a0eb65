package app.ui;

/**
 * Null-safe equality, as ObjectUtils gives it.
 */
public final class ObjectChecks extends ObjectUtils {
    /**
     * Not instantiable; use the static areEqual inherited from ObjectUtils.
     */
    private ObjectChecks() {
    }
}
