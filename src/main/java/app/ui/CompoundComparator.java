/*
 * Orders objects with a fixed chain of two comparators: the first one decides unless it reports a
 * tie, and then the second decides. Equality and the hash code follow the contents of the
 * comparator array, and toString renders the ordering as Ordering.compound([...]).
 */
package app.ui;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends BaseOrdering implements Serializable {
    public final Comparator[] comparators;

    public CompoundComparator(ComponentComparator first, ComponentComparator second) {
        super(0);
        this.comparators = new Comparator[]{first, second};
    }

    @Override
    public final int compare(Object left, Object right) {
        // Tries each comparator in array order and returns the first nonzero result, or 0 if every
        // comparator ties. Example: the first gives 0 and the second gives -3, so the result is
        // -3.
        int index = 0;
        while (true) {
            Comparator[] comparators = this.comparators;
            if (index >= comparators.length) {
                return 0;
            }
            int result = comparators[index].compare(left, right);
            if (result != 0) {
                return result;
            }
            index++;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CompoundComparator) {
            CompoundComparator other = (CompoundComparator) object;
            // Two orderings are equal only when their comparators are equal pairwise and in the
            // same order, which matches hashCode below.
            return Arrays.equals(this.comparators, other.comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        return FlowUtils.appendTwo(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
    }
}
