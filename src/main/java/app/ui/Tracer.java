package app.ui;

/**
 * A node of the trace tree.
 */
public interface Tracer {
}
