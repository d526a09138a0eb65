package app.ui;

/**
 * One binding of a Component: its definition and, for a single, the instance once built.
 */
public class Binding {
    public final Descriptor descriptor;
    private Object instance;
    private boolean built;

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
        if (descriptor.kind == Descriptor.FACTORY) {
            return build(injector);
        }
        synchronized (this) {
            if (!built) {
                instance = build(injector);
                built = true;
            }
            return instance;
        }
    }

    protected final Object build(Injector injector) {
        return descriptor.factory.create(injector, null);
    }
}
