package app.ui;

/**
 * A registered binding under the name that Dispatcher's bindings use.
 */
public class BindingEntry extends RegisteredBinding {
    /**
     * Adds nothing to RegisteredBinding; it holds the same component and binding.
     */
    public BindingEntry(Component component, Binding binding) {
        super(component, binding);
    }
}
