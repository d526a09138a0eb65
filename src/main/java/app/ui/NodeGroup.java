/*
 * Keeps its own copy of the given node list, so later changes to that list don't reach it;
 * toString joins the nodes' text.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of format nodes.
 */
public final class NodeGroup {
    public final List<Object> nodes;

    public NodeGroup(List<Object> nodes) {
        this.nodes = new ArrayList<>(nodes);
    }

    @Override
    public String toString() {
        return NodeSink.pattern(nodes);
    }
}
