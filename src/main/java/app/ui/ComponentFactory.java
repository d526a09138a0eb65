package app.ui;

/**
 * Builds a Component by running a declaration block on a new one.
 */
public final class ComponentFactory {
    private ComponentFactory() {
    }

    public static Component create(Function declarations) {
        Component component = new Component();
        // The declarations run before the component is returned, so no caller sees it half built.
        declarations.apply(component);
        return component;
    }
}
