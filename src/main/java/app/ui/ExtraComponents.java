package app.ui;

/**
 * The extra bindings that the registry includes: DispatchFunction kind 15's declarations.
 */
public final class ExtraComponents {
    private ExtraComponents() {
    }

    public static Component create() {
        // Each call builds a new component from kind 15's declarations.
        return ComponentFactory.create(new DispatchFunction(15));
    }
}
