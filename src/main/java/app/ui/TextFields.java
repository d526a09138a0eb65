package app.ui;

import android.widget.TextView;

/**
 * Text field helpers.
 */
public final class TextFields {
    private TextFields() {
    }

    /**
     * The field's current text.
     */
    public static String textOf(TextView field) {
        // valueOf turns a null text into the string "null", never null.
        return String.valueOf(field.getText());
    }
}
