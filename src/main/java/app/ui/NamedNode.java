/*
 * Pairs a name with a group of format nodes; toString gives {name:pattern}, where pattern is the
 * group's joined node text.
 */
package app.ui;

/**
 * A named format part.
 */
public final class NamedNode {
    public final String name;
    public final NodeGroup group;

    public NamedNode(String name, NodeGroup group) {
        this.name = name;
        this.group = group;
    }

    @Override
    public String toString() {
        return "{" + name + ":" + group + "}";
    }
}
