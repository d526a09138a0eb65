package app.ui;

/**
 * Owns the provider that builds its value.
 */
public class FactoryOwner {
    public final Provider factory;

    public FactoryOwner(Provider factory) {
        // The provider is only kept here, not called.
        this.factory = factory;
    }
}
