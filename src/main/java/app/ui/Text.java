package app.ui;

/**
 * Text helpers for debug output.
 */
public final class Text {
    private Text() {
    }

    /** Names an object by its class and identity, e.g. "MediaController@1b2c3d". */
    public static String describe(Object value) {
        if (value == null) {
            return "null";
        }
        // Uses the identity hash, not hashCode, so an overridden hashCode does not change the
        // name.
        return value.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(value));
    }
}
