/*
 * Holds a finished format's nodes in its own copy of the given list and prints them joined as one
 * pattern string.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A finished format: its nodes.
 */
public final class NodeOutput {
    public final List<Object> nodes;

    public NodeOutput(List<Object> nodes) {
        this.nodes = new ArrayList<>(nodes);
    }

    @Override
    public String toString() {
        return NodeSink.pattern(nodes);
    }
}
