/*
 * Wraps a collection as an AbstractCollection. Iteration and size pass straight to it, so its
 * later changes show through, and add stays unsupported.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Live view of an InstanceMap's values.
 */
public final class ValueCollection extends AbstractCollection {
    public final Collection values;

    public ValueCollection(Collection values) {
        this.values = values;
    }

    @Override
    public Iterator iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
