package app.ui;

/**
 * The parent of a TraceableNode, to which errors the node doesn't handle go.
 */
public interface TraceableParent {
}
