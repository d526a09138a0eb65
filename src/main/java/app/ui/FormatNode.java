package app.ui;

/**
 * A format field, shown in the pattern by its token (such as HH for hours).
 */
public final class FormatNode {
    public final String token;

    public FormatNode(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Prints the token, such as HH, so a pattern reads as its tokens.
        return token;
    }
}
