package app.ui;

import java.util.ArrayList;

/**
 * The nodes of a format, in order.
 */
public final class NodeSink {
    public final ArrayList<Object> nodes = new ArrayList<>();

    public void add(Object node) {
        nodes.add(node);
    }

    /** The nodes' pattern, one after another. */
    public static String pattern(Iterable<?> nodes) {
        StringBuilder builder = new StringBuilder();
        for (Object node : nodes) {
            // Each node appends its toString, and a null node appends "null"; no nodes give "".
            builder.append(node);
        }
        return builder.toString();
    }
}
