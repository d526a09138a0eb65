package app.ui;

/**
 * The core bindings that the registry includes: Dispatcher kind 24's declarations.
 */
public final class CoreComponents {
    private CoreComponents() {
    }

    public static Component create() {
        // Each call returns the same shared instance, not a new component.
        return SharedConstants.DEFAULT_CONFIG;
    }
}
