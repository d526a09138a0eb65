package app.ui;

/**
 * The shared default entry (ObjectFactory kind 12).
 */
public final class DefaultEntry {
    /**
     * Compare by identity: the private constructor allows no second instance.
     */
    public static final DefaultEntry INSTANCE = new DefaultEntry();

    private DefaultEntry() {
    }
}
