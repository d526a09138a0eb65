package app.ui;

/**
 * A format structure: it gives the parser of its text and a formatter.
 */
public interface SignableFormat {
    /** The parser structure of this format. */
    Group getSignFields();

    /** A formatter for this format. */
    FormatCopy copy();
}
