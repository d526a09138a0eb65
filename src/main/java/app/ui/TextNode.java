package app.ui;

/**
 * A literal text of a format, shown quoted in the pattern.
 */
public final class TextNode {
    public final String text;

    public TextNode(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // No escaping is done, e.g. "ab" gives 'ab'.
        return "'" + text + "'";
    }
}
