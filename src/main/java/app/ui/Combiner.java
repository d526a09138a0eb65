/*
 * Chains parser structures so that every ending branch of each group continues into the next
 * group.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Joins parser structures one after another.
 */
public final class Combiner {
    private Combiner() {
    }

    /** A structure that parses each of groups in turn. */
    public static Group combine(List groups) {
        Group result = new Group(Collections.emptyList(), Collections.emptyList());
        // The fold runs from the last group back to the first, and each group is appended onto the
        // already chained rest. An empty list yields the empty group.
        for (int i = groups.size() - 1; i >= 0; i--) {
            result = append((Group) groups.get(i), result);
        }
        return result;
    }

    private static Group append(Group head, Group tail) {
        // A group with no followers takes the tail as its only follower. A branching group passes
        // the tail down every branch, so every path ends in it.
        if (head.followedBy.isEmpty()) {
            return new Group(head.operations, Collections.singletonList(tail));
        }
        ArrayList next = new ArrayList();
        for (Object follower : head.followedBy) {
            next.add(append((Group) follower, tail));
        }
        return new Group(head.operations, next);
    }
}
