package app.ui;

import java.util.ArrayList;

/**
 * A set of bindings and the components it includes. Lookups prefer the component's own bindings,
 * the later one of two for the same type, then the included components in order.
 */
public class Component {
    public final ArrayList<Binding> bindings = new ArrayList<>();
    public final ArrayList included = new ArrayList();

    /**
     * add, bind and addBinding all append, so a later binding for the same type wins.
     */
    public final void add(Binding binding) {
        bindings.add(binding);
    }

    public final void bind(Binding binding) {
        bindings.add(binding);
    }

    public final void addBinding(Binding binding) {
        bindings.add(binding);
    }
}
