package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * A binding's definition: the primary type, its qualifier, the factory that builds the instance
 * and the kind (1 single, built once; 2 factory, built on every lookup).
 */
public class Descriptor extends FilterState {
    public static final int SINGLE = 1;
    public static final int FACTORY = 2;

    public final KClass key;
    public final Object qualifier;
    public final ContinuationFunction factory;
    /**
     * SINGLE or FACTORY; other values are not checked here.
     */
    public final int kind;

    public Descriptor(KClass key, Object qualifier, ContinuationFunction factory, int kind) {
        this.key = key;
        this.qualifier = qualifier;
        this.factory = factory;
        this.kind = kind;
    }

    /**
     * Every type that this binding resolves under besides its primary type.
     */
    public List secondaryTypes() {
        // Returns a copy, so changing the list leaves the binding's own filters alone.
        return new ArrayList(filters);
    }
}
