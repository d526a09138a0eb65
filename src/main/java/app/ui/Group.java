package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A parser structure: steps (ParseStep) run in order, then one of the groups that may follow.
 */
public final class Group {
    public final List operations;
    public final List followedBy;

    public Group(List operations, List followedBy) {
        // Copies both lists, so later changes to the caller's lists leave this group as built.
        this.operations = new ArrayList(operations);
        this.followedBy = new ArrayList(followedBy);
    }

    /**
     * Parses input from start into target; returns the index after the parsed text, or -1 - index
     * of the error.
     */
    public int parse(Object target, CharSequence input, int start) {
        int index = start;
        for (Object step : operations) {
            index = ((ParseStep) step).consume(target, input, index);
            // A negative value is an encoded error from the step; parsing stops there.
            if (index < 0) {
                return index;
            }
        }
        if (followedBy.isEmpty()) {
            return index;
        }
        // Encodes the index as -1 - index so even index 0 stays negative: index 5 gives -6.
        int error = -1 - index;
        // Each follower starts at the same index; the first success wins, otherwise the last
        // follower's error is returned.
        for (Object next : followedBy) {
            int result = ((Group) next).parse(target, input, index);
            if (result >= 0) {
                return result;
            }
            error = result;
        }
        return error;
    }
}
