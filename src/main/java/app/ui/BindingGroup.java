package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A group of boolean property bindings that change together.
 */
public final class BindingGroup {
    public final Set<PropertyBinding> bindings = new LinkedHashSet<>();
}
