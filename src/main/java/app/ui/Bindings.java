package app.ui;

/**
 * Creates a single binding from its definition and adds it to the component.
 */
public final class Bindings {
    private Bindings() {
    }

    public static ProvidedInstance create(Descriptor descriptor, Component component) {
        ProvidedInstance binding = new ProvidedInstance(descriptor);
        component.add(binding);
        return binding;
    }
}
