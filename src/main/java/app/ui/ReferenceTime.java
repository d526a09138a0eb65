package app.ui;

/**
 * The fixed time of day that previews show.
 */
public final class ReferenceTime {
    public static final int HOUR = 10;

    /**
     * The class holds only a constant, so it is never instantiated.
     */
    private ReferenceTime() {
    }
}
