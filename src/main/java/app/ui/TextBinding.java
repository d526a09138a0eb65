package app.ui;

/**
 * Binds a message to a text target.
 */
public abstract class TextBinding {
    public static void bind(TextTarget target, CharSequence text, int flags) {
        // flags pass through unchanged; their meaning belongs to the target.
        target.setMessage(text, flags);
    }
}
