package app.ui;

import java.util.Comparator;

/**
 * Base of the app's orderings (comparators); kind tells them apart.
 */
public abstract class BaseOrdering implements Comparator {
    public final int kind;

    /**
     * kind is set once per instance and never changes.
     */
    public BaseOrdering(int kind) {
        this.kind = kind;
    }
}
