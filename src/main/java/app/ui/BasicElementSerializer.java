package app.ui;

/**
 * The serializer of the plain string elements in backend response and request lists.
 */
public final class BasicElementSerializer {
    /**
     * The same object as TextSerializer.INSTANCE, so both names serialize alike.
     */
    public static final TextSerializer INSTANCE = TextSerializer.INSTANCE;

    /**
     * No instances; only the constant is used.
     */
    private BasicElementSerializer() {
    }
}
