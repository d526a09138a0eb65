/*
 * Holds one shared component, built once when the class loads.
 */
package app.ui;

public abstract class SharedConstants {
    public static final Component DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = ComponentFactory
            .create(new Dispatcher(24));
    }
}
