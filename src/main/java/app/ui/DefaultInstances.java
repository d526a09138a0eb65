package app.ui;

/**
 * The two shared default instances, the standard one and the alternate one.
 */
public final class DefaultInstances {
    /**
     * Built at class load; the same two objects are always returned.
     */
    private static final DefaultInstances STANDARD = new DefaultInstances("standard");
    private static final DefaultInstances ALTERNATE = new DefaultInstances("alternate");

    public final String name;

    private DefaultInstances(String name) {
        this.name = name;
    }

    public static DefaultInstances standard() {
        return STANDARD;
    }

    public static DefaultInstances alternate() {
        return ALTERNATE;
    }

    @Override
    public String toString() {
        // Prints "standard" or "alternate".
        return name;
    }
}
