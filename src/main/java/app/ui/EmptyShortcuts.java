package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public abstract class EmptyShortcuts {
    /**
     * Immutable and shared: value is the same object, so both fields always compare equal.
     */
    public static final List<Integer> list = Collections.emptyList();

    /** The same empty list. */
    public static final List<Integer> value = list;
}
