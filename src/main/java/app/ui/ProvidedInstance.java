package app.ui;

/**
 * A single binding: its instance is built once, on the first lookup.
 */
public class ProvidedInstance extends Binding {
    /**
     * Flags go to Binding as given; this class adds no state.
     */
    public ProvidedInstance(Descriptor descriptor, int flags) {
        super(descriptor, flags);
    }

    public ProvidedInstance(Descriptor descriptor) {
        super(descriptor);
    }
}
