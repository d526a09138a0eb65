package app.ui;

/**
 * The one object that stands for "the default" where a value is expected.
 */
public final class DefaultObject {
    /**
     * Compare by identity: this is the only instance there can be.
     */
    public static final DefaultObject INSTANCE = new DefaultObject();

    private DefaultObject() {
    }
}
