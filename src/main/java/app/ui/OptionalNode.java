package app.ui;

/**
 * An optional format part: left out when its value is zero, in which case the literal (if any) is
 * written instead. Its pattern is [group] or [group/literal].
 */
public final class OptionalNode {
    public final String literal;
    public final NodeGroup group;

    public OptionalNode(String literal, NodeGroup group) {
        this.literal = literal;
        this.group = group;
    }

    @Override
    public String toString() {
        // Group g with literal x prints [g/'x']; an empty literal prints [g].
        return "[" + group + (literal.isEmpty() ? "" : "/'" + literal + "'") + "]";
    }
}
