package app.ui;

/**
 * A formatter made from a format structure.
 */
public final class FormatCopy {
}
