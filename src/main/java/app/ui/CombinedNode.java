package app.ui;

import java.util.List;

/**
 * A format part with alternatives: the primary group is written, and any of the groups is
 * accepted when parsing. Its pattern is (primary|alternative|...).
 */
public final class CombinedNode {
    public final NodeGroup primary;
    public final List<NodeGroup> alternatives;

    public CombinedNode(NodeGroup primary, List<NodeGroup> alternatives) {
        this.primary = primary;
        this.alternatives = alternatives;
    }

    @Override
    public String toString() {
        // Example: primary A with alternatives B and C prints "(A|B|C)". No alternatives gives
        // "(A)".
        StringBuilder builder = new StringBuilder("(").append(primary);
        for (NodeGroup alternative : alternatives) {
            builder.append('|').append(alternative);
        }
        return builder.append(')').toString();
    }
}
