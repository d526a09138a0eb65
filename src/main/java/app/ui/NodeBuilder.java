package app.ui;

/**
 * Builds a format from nodes: sink holds the nodes built so far, child makes a builder of the
 * same kind for a nested group.
 */
public interface NodeBuilder {
    /**
     * Holds the nodes built so far, in the order they were added.
     */
    NodeSink sink();

    NodeBuilder child();
}
