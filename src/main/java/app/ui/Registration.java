package app.ui;

/**
 * A registered binding under the name that DispatchFunction's bindings use.
 */
public class Registration extends RegisteredBinding {
    public Registration(Component component, Binding binding) {
        // Adds nothing to RegisteredBinding; it only passes both values through.
        super(component, binding);
    }
}
