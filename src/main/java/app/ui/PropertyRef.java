package app.ui;

/**
 * Names a property of a settings object.
 */
public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        // Only the name is kept; nothing checks that the property exists.
        this.name = name;
    }
}
