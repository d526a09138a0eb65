package app.ui;

/**
 * Decides whether the text typed into a dialog's text input may be confirmed.
 */
public interface TextInputFilter {
    /**
     * True when the text may be confirmed; called with the starting text and after every edit.
     */
    boolean accept(CharSequence text);
}
