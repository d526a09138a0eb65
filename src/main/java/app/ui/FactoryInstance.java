package app.ui;

/**
 * A factory binding: every lookup builds a new instance.
 */
public class FactoryInstance extends Binding {
    public FactoryInstance(Descriptor descriptor) {
        super(descriptor);
    }

    @Override
    public Object get(Injector injector) {
        // Nothing is cached: two lookups give two distinct instances.
        return build(injector);
    }
}
