package app.ui;

/**
 * Checks that components are ready before use.
 */
public final class ComponentChecks {
    private ComponentChecks() {
    }

    /** Throws IllegalStateException when the component is not initialized (null). */
    public static void checkInitialized(Object component) {
        // Only null counts as not initialized; no other state is checked.
        if (component == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
