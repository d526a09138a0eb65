package app.ui;

/**
 * One binding of a Component: its definition. A single's instance is kept by the injector that
 * built it.
 */
public class Binding {
    public final Descriptor descriptor;

    public Binding(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    public Binding(Descriptor descriptor, int flags) {
        this(descriptor);
    }

    /**
     * Builds the instance from the factory: once for a single, on every call for a factory.
     */
    public Object get(Injector injector) {
        // A factory builds anew on every get. Any other kind is a single, built once and kept by
        // the injector.
        if (descriptor.kind == Descriptor.FACTORY) {
            return build(injector);
        }
        return injector.single(this);
    }

    protected final Object build(Injector injector) {
        // The factory is given no scope.
        return descriptor.factory.create(injector, null);
    }
}
