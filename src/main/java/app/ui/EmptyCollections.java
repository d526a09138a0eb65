/*
 * Holds one immutable empty list; adding to it throws UnsupportedOperationException.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * Shared empty collections.
 */
public final class EmptyCollections {
    public static final List EMPTY_LIST = Collections.emptyList();

    private EmptyCollections() {
    }
}
