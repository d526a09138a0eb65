package app.ui;

/**
 * What is registered for a class.
 */
public final class ClassEntry {
    /**
     * The value is stored as given, without a type or null check.
     */
    public final Object value;

    public ClassEntry(Object value) {
        this.value = value;
    }
}
