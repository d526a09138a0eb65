package app.ui;

/**
 * The app's duration type (a count of nanoseconds) and its companion.
 */
public final class TimeSpan {
    public static final Companion Companion = new Companion();

    private TimeSpan() {
    }

    /**
     * The duration type's companion.
     */
    public static final class Companion {
    }
}
