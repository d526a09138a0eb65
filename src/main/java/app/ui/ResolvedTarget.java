package app.ui;

/**
 * What an item launches (a component and user, a shortcut id, a URL, a handler) with its
 * package name.
 */
public class ResolvedTarget {
    public final String packageName;
    /**
     * Untyped: callers check which kind of target this is before casting.
     */
    public final Object target;

    public ResolvedTarget(String packageName, Object target) {
        this.packageName = packageName;
        this.target = target;
    }
}
