package app.ui;

import java.util.TreeSet;

/**
 * Remembers which item positions have been expanded.
 */
public final class ExpansionTracker {
    public final TreeSet<Integer> expanded = new TreeSet<>();

    public void expand(int position) {
        // A set, so expanding twice records the position once.
        expanded.add(position);
    }

    public boolean isExpanded(int position) {
        return expanded.contains(position);
    }
}
