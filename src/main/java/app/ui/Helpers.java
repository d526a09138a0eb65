package app.ui;

/**
 * Shared helpers of the binding declarations.
 */
public final class Helpers {
    private Helpers() {
    }

    public static ProvidedInstance registerSingleton(BindingSpec spec, Component component) {
        return Bindings.create(spec, component);
    }

    public static ProvidedInstance createAndConsume(BindingRequest request, Component component) {
        return Bindings.create(request, component);
    }
}
