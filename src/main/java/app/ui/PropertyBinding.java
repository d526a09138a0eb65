package app.ui;

/**
 * Ties a boolean property to a group of bindings.
 */
public final class PropertyBinding {
    public final BooleanProperty property;

    public PropertyBinding(BooleanProperty property) {
        this.property = property;
    }
}
