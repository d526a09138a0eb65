package app.ui;

/**
 * Builds part of a format into a node builder.
 */
public interface NodeBlock {
    /**
     * Returns nothing; whatever the block builds goes into the builder's sink.
     */
    void build(NodeBuilder builder);
}
