package app.ui;

/**
 * Gives sequence numbers.
 */
public class SequenceSource {
}
