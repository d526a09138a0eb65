package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

/**
 * Resolves instances from a set of Components: each type, primary or secondary, is looked up in
 * the components' bindings, and the binding builds or returns its instance.
 */
public class Injector {
    /**
     * Insertion-ordered, so keys() lists each type where it was first indexed; a later put
     * replaces the binding in place.
     */
    private final Map<KClass, Binding> index = new LinkedHashMap<>();
    private final Map<Binding, Object> singles = new java.util.HashMap<>();

    public Injector(List<Component> components) {
        // Later components, and a component's own bindings over its included ones, win a type
        // that two bindings declare.
        for (Component component : components) {
            indexComponent(component, new ArrayList<>());
        }
    }

    private void indexComponent(Component component, List<Component> seen) {
        // Visiting each component once ends include cycles and skips a component included twice.
        if (seen.contains(component)) {
            return;
        }
        seen.add(component);
        for (Object included : component.included) {
            indexComponent((Component) included, seen);
        }
        for (Binding binding : component.bindings) {
            index.put(binding.descriptor.key, binding);
            for (Object type : binding.descriptor.secondaryTypes()) {
                index.put((KClass) type, binding);
            }
        }
    }

    /**
     * Every type that an instance can be resolved under.
     */
    public final List<KClass> keys() {
        return new ArrayList<>(index.keySet());
    }

    /**
     * The single's instance, built from its factory on the first call.
     */
    final synchronized Object single(Binding binding) {
        // containsKey rather than a null check, so a factory that returns null still runs only
        // once.
        if (!singles.containsKey(binding)) {
            singles.put(binding, binding.build(this));
        }
        return singles.get(binding);
    }

    public Object get(KClass type, Object qualifier, Object parameters) {
        Binding binding = index.get(type);
        if (binding == null) {
            throw new IllegalStateException("No binding for " + type);
        }
        // Qualifier and parameters are not read; the type alone picks the binding.
        return binding.get(this);
    }
}
