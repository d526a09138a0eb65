package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * The binding definition under the name that Dispatcher's bindings use; their option callbacks
 * add secondary types to modules.
 */
public class BindingSpec extends Descriptor {
    public List modules = new ArrayList();

    public BindingSpec(KClass key, Object qualifier, ContinuationFunction factory, int kind) {
        super(key, qualifier, factory, kind);
    }

    @Override
    public List secondaryTypes() {
        // The list from super must accept additions. Modules follow the base types in the order
        // they were added.
        List types = super.secondaryTypes();
        types.addAll(modules);
        return types;
    }
}
