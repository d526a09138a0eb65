package app.ui;

/**
 * The text a parser works on.
 */
public final class ParseState {
    /**
     * Fixed once given; a parser never replaces its text.
     */
    public final String input;

    public ParseState(String input) {
        this.input = input;
    }
}
