package app.ui;

/**
 * A binding together with the Component it was added to, handed to its option callback.
 */
public class RegisteredBinding {
    public final Component component;
    public final Binding binding;

    /**
     * Pairs a binding with its component, both kept as given.
     */
    public RegisteredBinding(Component component, Binding binding) {
        this.component = component;
        this.binding = binding;
    }
}
