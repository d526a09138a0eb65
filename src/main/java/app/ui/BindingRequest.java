package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * The binding definition under the name that DispatchFunction's bindings use; their option
 * callbacks rewrite dependencies, the secondary types.
 */
public class BindingRequest extends Descriptor {
    public List dependencies = new ArrayList();

    public BindingRequest(KClass key, Object qualifier, ContinuationFunction factory, int kind) {
        super(key, qualifier, factory, kind);
    }

    @Override
    public List secondaryTypes() {
        // The list from super must accept additions. Dependencies follow the base types in the
        // order they were added.
        List types = super.secondaryTypes();
        types.addAll(dependencies);
        return types;
    }
}
