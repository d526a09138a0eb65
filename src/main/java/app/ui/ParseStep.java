package app.ui;

/**
 * One step of a parser: reads from input at start into target.
 */
public interface ParseStep {
    /** Returns the index after what was read, or -1 - index of the error. */
    int consume(Object target, CharSequence input, int start);
}
