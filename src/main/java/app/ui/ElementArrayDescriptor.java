package app.ui;

/**
 * Describes an ElementArray: a list of ElementSerializer elements.
 */
public final class ElementArrayDescriptor extends ListDescriptor {
    public static final ElementArrayDescriptor INSTANCE = new ElementArrayDescriptor();

    private ElementArrayDescriptor() {
        // The private constructor keeps INSTANCE the only one. Elements use ElementSerializer's
        // string descriptor.
        super("app.ui.ElementArray", ElementSerializer.DESCRIPTOR);
    }
}
