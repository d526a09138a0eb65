/*
 * Wraps a text to show; of is the only way to create one.
 */
package app.ui;

/**
 * A text to show.
 */
public final class TextValue {
    public final CharSequence text;

    private TextValue(CharSequence text) {
        this.text = text;
    }

    public static TextValue of(CharSequence text) {
        return new TextValue(text);
    }
}
